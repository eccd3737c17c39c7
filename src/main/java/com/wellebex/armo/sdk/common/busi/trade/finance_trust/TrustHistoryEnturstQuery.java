/*
 * Request and reply packet for trust historical order queries, function 8150; the range keys are
 * start_date and end_date, not the begin_date used by the other history queries.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_trust;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 信托历史委托查询
 */
public class TrustHistoryEnturstQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 8150;

	/**
	 * 构造请求包
	 */
	public TrustHistoryEnturstQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public TrustHistoryEnturstQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}

	public void setStartDate(String value) {
		setStringValue("start_date", value);
	}
}
