/*
 * Margin packet for function 9018 whose only added input is action_in. The byte constructor wraps
 * a reply and puts this class's function number onto it.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_convention;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通约定委托查询
 */
public class RefinanceConventionEntrustQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9018;

	/**
	 * 构造请求包
	 */
	public RefinanceConventionEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceConventionEntrustQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setActionIn(String value) {
		setStringValue("action_in", value);
	}
}
