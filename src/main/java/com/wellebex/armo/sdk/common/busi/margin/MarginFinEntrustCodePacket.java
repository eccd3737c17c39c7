/*
 * Packet for function 700. The request sets entrust_prop, stock account and stock code, and the
 * reply's enable_amount is read as a string.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资合约代码查询
 */
public class MarginFinEntrustCodePacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 700;

	/**
	 * 构造请求包
	 */
	public MarginFinEntrustCodePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginFinEntrustCodePacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Reads the same key as the enable_amount getter in MarginBuyableQuery.
	 */
	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}

	public void setEntrustProp(String value) {
		setStringValue("entrust_prop", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
