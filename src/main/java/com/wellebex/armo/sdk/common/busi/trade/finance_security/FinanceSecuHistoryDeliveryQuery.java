/*
 * Request and reply packet for securities wealth-management historical delivery queries, function
 * 10944; the request holds only the begin_date and end_date strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 证券理财历史交割查询
 */
public class FinanceSecuHistoryDeliveryQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10944;

	/**
	 * 构造请求包
	 */
	public FinanceSecuHistoryDeliveryQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceSecuHistoryDeliveryQuery(byte[] data) {
		super(data);
		// Keeps function 10944 on packets built from reply bytes.
		setFunctionId(FUNCTION_ID);
	}

	public void setBeginDate(String value) {
		setStringValue("begin_date", value);
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}
}
