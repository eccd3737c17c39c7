/*
 * Credit position query under function 403. The request can be narrowed to one stock code, and
 * this class declares no reply getters.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 信用持仓查询
 */
public class MarginStockQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 403;

	/**
	 * 构造请求包
	 */
	public MarginStockQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginStockQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
