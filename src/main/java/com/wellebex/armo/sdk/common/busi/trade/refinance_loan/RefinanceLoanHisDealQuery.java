/*
 * Margin packet for function 9061 that takes a date range, set through begin_date and end_date on
 * a new request before it is sent. The byte constructor then reads the reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_loan;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通出借历史成交查询
 */
public class RefinanceLoanHisDealQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9061;

	/**
	 * 构造请求包
	 */
	public RefinanceLoanHisDealQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceLoanHisDealQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setBeginDate(String value) {
		setStringValue("begin_date", value);
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}
}
