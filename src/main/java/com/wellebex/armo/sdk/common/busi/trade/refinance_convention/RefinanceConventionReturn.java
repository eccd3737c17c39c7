/*
 * Margin packet for function 9016. A request names the cash contract and the amount, and the reply
 * yields refpreapply_id.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_convention;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通约定归还
 */
public class RefinanceConventionReturn extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9016;

	/**
	 * 构造请求包
	 */
	public RefinanceConventionReturn() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceConventionReturn(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getRefpreapplyId() {
		return getStringValue("refpreapply_id");
	}

	public void setCashcompactId(String value) {
		setStringValue("cashcompact_id", value);
	}

	/**
	 * The amount is passed as text, so this class makes no range or sign check.
	 */
	public void setEntrustAmount(String value) {
		setStringValue("entrust_amount", value);
	}
}
