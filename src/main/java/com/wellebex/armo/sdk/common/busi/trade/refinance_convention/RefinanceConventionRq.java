/*
 * Margin packet for function 9014. The caller fills stock code, amount, term, mode and a start and
 * end date on a new request, sends it, and reads refpreapply_id from the packet built over the
 * reply. Each setter writes its own key, so they may be called in any order.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_convention;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融券约定出借
 */
public class RefinanceConventionRq extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9014;

	/**
	 * 构造请求包
	 */
	public RefinanceConventionRq() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceConventionRq(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getRefpreapplyId() {
		return getStringValue("refpreapply_id");
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}

	public void setEntrustAmount(String value) {
		setStringValue("entrust_amount", value);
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

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
