/*
 * Margin packet for function 9050. The caller sets a stock account and a stock code on a request,
 * then reads enable_amount from the reply packet.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_loan;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通可出借数量查询
 */
public class RefinanceLoanAmountQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9050;

	/**
	 * 构造请求包
	 */
	public RefinanceLoanAmountQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceLoanAmountQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Returned as a String, so convert it before comparing it with an entrust amount.
	 */
	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
