/*
 * Margin packet for function 9019 with no fields of its own, so callers use only what
 * MarginTradePacket offers for setting inputs and reading results.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_convention;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通约定合约查询
 */
public class RefinanceConventionContractQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9019;

	/**
	 * 构造请求包
	 */
	public RefinanceConventionContractQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceConventionContractQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
