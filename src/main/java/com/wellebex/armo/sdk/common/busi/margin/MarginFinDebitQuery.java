/*
 * Packet for function 721. It uses the same start_date and end_date request keys as
 * MarginFinDebitDetailsQuery but a different function id.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资负债查询
 */
public class MarginFinDebitQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 721;

	/**
	 * 构造请求包
	 */
	public MarginFinDebitQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginFinDebitQuery(byte[] data) {
		super(data);
		// Set after super(data), so the id is this class's.
		setFunctionId(FUNCTION_ID);
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}

	public void setStartDate(String value) {
		setStringValue("start_date", value);
	}
}
