/*
 * Request and reply packet for bank wealth-management historical order queries, function 10930,
 * taking a begin_date and end_date range as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_bank;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行理财历史委托查询
 */
public class FinanceBankhistoryEntrustQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10930;

	/**
	 * 构造请求包
	 */
	public FinanceBankhistoryEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceBankhistoryEntrustQuery(byte[] data) {
		super(data);
		// Overrides the function id after parsing, so this packet reports 10930.
		setFunctionId(FUNCTION_ID);
	}

	public void setBeginDate(String value) {
		setStringValue("begin_date", value);
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}
}
