/*
 * Margin packet for function 9017 whose only input is refpreapply_id, the field that several
 * packets in this package read back from their replies.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_convention;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通约定撤单
 */
public class RefinanceConventionWithdraw extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9017;

	/**
	 * 构造请求包
	 */
	public RefinanceConventionWithdraw() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceConventionWithdraw(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setRefpreapplyId(String value) {
		setStringValue("refpreapply_id", value);
	}
}
