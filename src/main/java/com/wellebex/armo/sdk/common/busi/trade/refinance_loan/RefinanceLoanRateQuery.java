/*
 * Margin packet for function 9003. The request carries side, term, type and stock code, and
 * getRefRate reads ref_rate from the parsed reply. Its fields match those of
 * RefinanceConventionRateQuery one for one.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_loan;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通出借费率查询
 */
public class RefinanceLoanRateQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9003;

	/**
	 * 构造请求包
	 */
	public RefinanceLoanRateQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceLoanRateQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * The rate is returned as text, so parse it before use.
	 */
	public String getRefRate() {
		return getStringValue("ref_rate");
	}

	public void setRefBs(String value) {
		setStringValue("ref_bs", value);
	}

	public void setRefTerm(String value) {
		setStringValue("ref_term", value);
	}

	public void setRefType(String value) {
		setStringValue("ref_type", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
