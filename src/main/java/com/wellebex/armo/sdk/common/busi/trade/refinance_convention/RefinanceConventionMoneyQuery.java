/*
 * Margin packet for function 9011. The caller sets refpreapply_mode on a new request, sends it,
 * then reads high_balance from the packet rebuilt over the reply bytes.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_convention;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融资约定可出借资金查询
 */
public class RefinanceConventionMoneyQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9011;

	/**
	 * 构造请求包
	 */
	public RefinanceConventionMoneyQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceConventionMoneyQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Returns the raw String, so callers convert it to a number themselves.
	 */
	public String getHighBalance() {
		return getStringValue("high_balance");
	}

	public void setRefpreapplyMode(String value) {
		setStringValue("refpreapply_mode", value);
	}
}
