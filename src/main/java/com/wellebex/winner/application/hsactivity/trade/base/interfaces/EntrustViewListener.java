/*
 * Declares the input view used by the plain entrust screen. It has setters for code, name, price,
 * available amount and labels, getters for account, price, amount and code, isInputValid and
 * getEntrustSummary for checking and confirming, and setListener and bindKeyBoard to link a
 * TradeViewCallback and a soft keyboard. The methods carry no default behavior.
 */
package com.wellebex.winner.application.hsactivity.trade.base.interfaces;

import com.wellebex.winner.application.hsactivity.trade.items.TradeViewCallback;
import com.wellebex.winner.application.items.MySoftKeyBoard;

/**
 * 普通委托界面（EntrustActivity）上委托输入控件的接口
 */
public interface EntrustViewListener {

	String getExchangeType();

	void setPercentSelection(int selection);

	void setListener(TradeViewCallback callback);

	void bindKeyBoard(MySoftKeyBoard keyboard);

	void setCodeText(String text);

	/** 代码来自持仓列表中选中的记录 */
	void setRecordSelected(boolean selected);

	void setName(String name);

	void clearInput(boolean freeze);

	void setPrice(String price);

	boolean isPriceVisible();

	void setEnableAmount(String text);

	boolean isPriceEnabled();

	String getEntrustSummary();

	void setPendingAccount(String account);

	String getAmount();

	void postMessage(String message);

	void setEnableAmountLabel(String label);

	boolean isInputValid();

	String getAccountCode();

	void setNameLabel(String message);

	String getStockName();

	void setCodeLabel(String message);

	String getBusinessType();

	String getPrice();

	String getCodeInput();

	void hideAccountRow();
}
