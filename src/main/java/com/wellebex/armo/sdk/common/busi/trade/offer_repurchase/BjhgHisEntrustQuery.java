/*
 * Request packet for function 7750 that writes begin_date and end_date as strings. The class does
 * not check that the begin date comes before the end date.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购历史委托查询
 */
public class BjhgHisEntrustQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7750;

	/**
	 * 构造请求包
	 */
	public BjhgHisEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public BjhgHisEntrustQuery(byte[] data) {
		super(data);
		// This is set after parsing, so the reply object carries 7750.
		setFunctionId(FUNCTION_ID);
	}

	public void setBeginDate(String value) {
		setStringValue("begin_date", value);
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}
}
