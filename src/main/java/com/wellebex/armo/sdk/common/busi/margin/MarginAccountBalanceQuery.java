/*
 * Packet for function 502. The request carries bank account, bank number, bank and fund passwords
 * and money type as string fields of the base class, and the reply gives a serial number.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 两融银行余额查询
 */
public class MarginAccountBalanceQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 502;

	/**
	 * 构造请求包
	 */
	public MarginAccountBalanceQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginAccountBalanceQuery(byte[] data) {
		super(data);
		// Applied after super(data), so this class's id replaces any id the parsed bytes supplied.
		setFunctionId(FUNCTION_ID);
	}

	public String getSerialNo() {
		return getStringValue("serial_no");
	}

	public void setBankAccount(String value) {
		setStringValue("bank_account", value);
	}

	public void setBankNo(String value) {
		setStringValue("bank_no", value);
	}

	public void setBankPassword(String value) {
		setStringValue("bank_password", value);
	}

	public void setFundPassword(String value) {
		setStringValue("fund_password", value);
	}

	public void setMoneyType(String value) {
		setStringValue("money_type", value);
	}
}
