/*
 * Request and reply packet for bank wealth-management historical trade queries, function 10933;
 * the period is given by begin_date and end_date strings set before sending.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_bank;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行理财历史成交查询
 */
public class FinanceBankHistoryDealQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10933;

	/**
	 * 构造请求包
	 */
	public FinanceBankHistoryDealQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceBankHistoryDealQuery(byte[] data) {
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
