/*
 * Packet for function 707. The request sets money type, occur_balance, pay type, serial number and
 * account, and the reply gives an entrust number and a serial number.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 直接还款
 */
public class MarginFinReturnPacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 707;

	/**
	 * 构造请求包
	 */
	public MarginFinReturnPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginFinReturnPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	/**
	 * serial_no is both written into the request and read from the reply under the same key.
	 */
	public String getSerialNo() {
		return getStringValue("serial_no");
	}

	public void setMoneyType(String value) {
		setStringValue("money_type", value);
	}

	public void setOccurBalance(String value) {
		setStringValue("occur_balance", value);
	}

	public void setPayType(String value) {
		setStringValue("pay_type", value);
	}

	public void setSerialNo(String value) {
		setStringValue("serial_no", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}
}
