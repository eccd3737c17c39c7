/*
 * Margin packet for function 9013. Compared with RefinanceConventionRq, it takes entrust_balance
 * and money_type in place of stock_code and entrust_amount, keeps the term, mode and date fields,
 * and also returns refpreapply_id from the parsed reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_convention;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融资约定出借
 */
public class RefinanceConventionRz extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9013;

	/**
	 * 构造请求包
	 */
	public RefinanceConventionRz() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceConventionRz(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getRefpreapplyId() {
		return getStringValue("refpreapply_id");
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}

	/**
	 * Sent as text exactly as given; no rounding or validation happens here.
	 */
	public void setEntrustBalance(String value) {
		setStringValue("entrust_balance", value);
	}

	public void setMoneyType(String value) {
		setStringValue("money_type", value);
	}

	public void setRefTerm(String value) {
		setStringValue("ref_term", value);
	}

	public void setRefpreapplyMode(String value) {
		setStringValue("refpreapply_mode", value);
	}

	public void setStartDate(String value) {
		setStringValue("start_date", value);
	}
}
