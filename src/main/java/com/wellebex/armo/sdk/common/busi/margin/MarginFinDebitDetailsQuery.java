/*
 * Packet for function 720. Its request sets a start date and an end date as strings, and it
 * declares no reply accessors.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资负债明细查询
 */
public class MarginFinDebitDetailsQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 720;

	/**
	 * 构造请求包
	 */
	public MarginFinDebitDetailsQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginFinDebitDetailsQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Dates are passed on as given; no format check happens.
	 */
	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}

	public void setStartDate(String value) {
		setStringValue("start_date", value);
	}
}
