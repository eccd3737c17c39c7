/*
 * Margin packet for function 9015. A request names a cash contract, a term, an amount and a flag,
 * and the reply exposes refpreapply_id. Every value travels as a String, so the caller must format
 * numeric amounts.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_convention;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通约定展期
 */
public class RefinanceConventionExchange extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9015;

	/**
	 * 构造请求包
	 */
	public RefinanceConventionExchange() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceConventionExchange(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Read from the reply; no setter in this class writes this field.
	 */
	public String getRefpreapplyId() {
		return getStringValue("refpreapply_id");
	}

	public void setCashcompactId(String value) {
		setStringValue("cashcompact_id", value);
	}

	public void setRefTerm(String value) {
		setStringValue("ref_term", value);
	}

	public void setTransAmount(String value) {
		setStringValue("trans_amount", value);
	}

	public void setTransFlag(String value) {
		setStringValue("trans_flag", value);
	}
}
