/*
 * Margin packet for function 9022 that filters by a date range. Callers set begin_date and
 * end_date on a new request, then parse the answer with the byte constructor.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_convention;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通约定历史合约查询
 */
public class RefinanceConventionHisContractQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9022;

	/**
	 * 构造请求包
	 */
	public RefinanceConventionHisContractQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceConventionHisContractQuery(byte[] data) {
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
