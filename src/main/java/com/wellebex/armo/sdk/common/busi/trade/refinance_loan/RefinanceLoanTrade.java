/*
 * Margin packet for function 9051. A request sets cbpconfer_id, amount, rate, term, stock account
 * and stock code, and the reply returns entrust_no, which RefinanceLoanWithdraw writes under the
 * same field name.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_loan;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通出借委托
 */
public class RefinanceLoanTrade extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9051;

	/**
	 * 构造请求包
	 */
	public RefinanceLoanTrade() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceLoanTrade(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	public void setCbpconferId(String value) {
		setStringValue("cbpconfer_id", value);
	}

	public void setEntrustAmount(String value) {
		setStringValue("entrust_amount", value);
	}

	/**
	 * The rate goes out as the caller's String, so its precision is whatever the caller formats.
	 */
	public void setRefRate(String value) {
		setStringValue("ref_rate", value);
	}

	public void setRefTerm(String value) {
		setStringValue("ref_term", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
