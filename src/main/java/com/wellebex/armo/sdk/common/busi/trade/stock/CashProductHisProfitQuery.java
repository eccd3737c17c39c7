/*
 * TradePacket for function 28414 that takes a date range. begin_date and end_date are set as
 * Strings on a request, and the byte constructor parses the reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 现金宝历史收益查询
 */
public class CashProductHisProfitQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28414;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CashProductHisProfitQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CashProductHisProfitQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置开始日期
	 */
	public void setBeginDate(String beginDate) {
		setStringValue("begin_date", beginDate);
	}

	/**
	 * 设置结束日期
	 */
	public void setEndDate(String endDate) {
		setStringValue("end_date", endDate);
	}
}
