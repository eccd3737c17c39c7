/*
 * Margin packet for function 9012 that adds no fields. A request comes from the empty constructor,
 * and a reply comes from the byte constructor with the function number set again.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_convention;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融券当前可出借数量查询
 */
public class RefinanceConventionCurrentAmountQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9012;

	/**
	 * 构造请求包
	 */
	public RefinanceConventionCurrentAmountQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceConventionCurrentAmountQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
