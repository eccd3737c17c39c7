/*
 * Declares the input view used by the business entrust screen. There are setters for code, name,
 * price, amounts and labels, and getters for the buy and sell sides and the account. validate
 * checks the input, and enableAmount and disableAmount switch the amount field. setListener links
 * a TradeBusinessCallback, bindKeyBoard links a soft keyboard, and setHand passes the lot size.
 */
package com.wellebex.winner.application.hsactivity.trade.base.view;

import com.wellebex.winner.application.hsactivity.trade.items.TradeBusinessCallback;
import com.wellebex.winner.application.items.MySoftKeyBoard;

/**
 * 业务委托界面（EntrustBusinessActivity）上委托输入控件的接口
 */
public interface EntrustViewContract {

	void onStateChanged(int type);

	void setListener(TradeBusinessCallback listener);

	String getExchangeType();

	void bindKeyBoard(MySoftKeyBoard keyBoard);

	void setCode(String code);

	/** 按行情的每手股数设置数量单位 */
	void setHand(int hand);

	/** 代码来自持仓列表中选中的记录 */
	void setRecordSelected(boolean selected);

	void setName(String name);

	void reset(boolean clearCode);

	void setPrice(String price);

	boolean isPriceShown();

	void setEnableAmount(String enableAmount);

	boolean isPriceEnabled();

	String getAmount();

	void setPendingAccount(String account);

	String getEnableAmount();

	void setAmount(String amount);

	void setEnableSellAmount(String enableSellAmount);

	boolean validate();

	String getAccount();

	void setSellPrice(String sellPrice);

	String getStockName();

	void setCodeLabel(String label);

	String getAccountType();

	void setNameText(String name);

	String getPrice();

	String getCodeText();

	void hideAccountRow();

	String getSellAmount();

	String getEnableSellAmount();

	String getSellPrice();

	void disableAmount();

	void enableAmount();
}
