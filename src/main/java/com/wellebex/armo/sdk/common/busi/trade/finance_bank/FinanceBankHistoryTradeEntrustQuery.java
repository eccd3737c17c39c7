/*
 * Request and reply packet for bank wealth-management historical trade order queries, function
 * 10932, bounded by begin_date and end_date strings supplied by the caller.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_bank;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行理财历史交易委托查询
 */
public class FinanceBankHistoryTradeEntrustQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10932;

	/**
	 * 构造请求包
	 */
	public FinanceBankHistoryTradeEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceBankHistoryTradeEntrustQuery(byte[] data) {
		super(data);
		// Restores function 10932 on a packet parsed from bytes.
		setFunctionId(FUNCTION_ID);
	}

	public void setBeginDate(String value) {
		setStringValue("begin_date", value);
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}
}
