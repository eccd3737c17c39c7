/*
 * Margin packet for function 9058 with no fields of its own, so a request and a reply use only the
 * accessors of MarginTradePacket.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_loan;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通出借当日成交查询
 */
public class RefinanceLoanTodayDealQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9058;

	/**
	 * 构造请求包
	 */
	public RefinanceLoanTodayDealQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceLoanTodayDealQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
