/*
 * Request and reply packet for Shanghai ETF historical order queries, function 6313; the date
 * range goes out as begin_date and end_date strings, and the code leaves their format to the
 * caller.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 上海ETF历史委托查询
 */
public class ShEtfHisEntrustQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 6313;

	/**
	 * 构造请求包
	 */
	public ShEtfHisEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public ShEtfHisEntrustQuery(byte[] data) {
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
