/*
 * Margin packet for function 9010. The caller sets term, mode and stock code on a new request,
 * then reads high_amount from a packet built over the reply bytes.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_convention;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融券约定可出借数量查询
 */
public class RefinanceConventionAmountQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9010;

	/**
	 * 构造请求包
	 */
	public RefinanceConventionAmountQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceConventionAmountQuery(byte[] data) {
		super(data);
		// Set after super(data) so that a parsed reply still carries this class's function number.
		setFunctionId(FUNCTION_ID);
	}

	public String getHighAmount() {
		return getStringValue("high_amount");
	}

	public void setRefTerm(String value) {
		setStringValue("ref_term", value);
	}

	public void setRefpreapplyMode(String value) {
		setStringValue("refpreapply_mode", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
