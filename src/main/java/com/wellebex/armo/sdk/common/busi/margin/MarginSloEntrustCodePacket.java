/*
 * Short-sale contract code query under function 701. The request sets the entrust property, the
 * stock account and the stock code, and enable_return_amount is the only reply value exposed.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融券合约代码查询
 */
public class MarginSloEntrustCodePacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 701;

	/**
	 * 构造请求包
	 */
	public MarginSloEntrustCodePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginSloEntrustCodePacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * The amount is read as a string; convert it before doing any arithmetic with it.
	 */
	public String getEnableReturnAmount() {
		return getStringValue("enable_return_amount");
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
