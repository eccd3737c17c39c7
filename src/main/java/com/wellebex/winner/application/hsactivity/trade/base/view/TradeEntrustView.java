/*
 * Declares the input view used by the protocol entrust screen. Beyond code, name, price, amount
 * and account fields, it has a protocol row with its own text, label, getter and validateProtocol
 * check. There are calls to hide the account, protocol and button rows, and requestLayout re-lays
 * the view after labels change. setListener links a ProtocolViewCallback.
 */
package com.wellebex.winner.application.hsactivity.trade.base.view;

import com.wellebex.winner.application.hsactivity.trade.items.ProtocolViewCallback;
import com.wellebex.winner.application.items.MySoftKeyBoard;

/**
 * 协议委托界面（EntrustProtocolActivity）上委托输入控件的接口
 */
public interface TradeEntrustView {

	String getExchangeType();

	void selectPercent(int percent);

	/** 按行情的每手股数设置数量单位 */
	void setHand(int hand);

	/** 代码来自持仓列表中选中的记录 */
	void setRecordSelected(boolean selected);

	void setName(String name);

	void setListener(ProtocolViewCallback listener);

	void bindKeyBoard(MySoftKeyBoard board);

	void setCodeLabel(String text);

	void reset(boolean focus);

	void setCode(String code);

	boolean isPriceShown();

	void setPriceLabel(String text);

	boolean isPriceEnabled();

	String getSummary();

	void setPrice(String price);

	String getAmount();

	void setEnableAmount(String amount);

	void setPendingAccount(String account);

	boolean validate();

	String getAccount();

	void setNameLabel(String text);

	String getName();

	void setPriceLater(String price);

	String getEntrustType();

	void setAmountLabel(String text);

	String getPrice();

	void setEnableAmountLabel(String text);

	String getCode();

	void setProtocolText(String text);

	void hideAccountRow();

	void setProtocolLabel(String text);

	String getProtocol();

	void setAmountText(String text);

	void hideProtocolRow();

	void hideButtonRow();

	boolean validateProtocol();

	/** 标签改动后重新布局 */
	void requestLayout();
}
