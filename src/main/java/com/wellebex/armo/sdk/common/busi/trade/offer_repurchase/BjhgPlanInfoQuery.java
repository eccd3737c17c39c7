/*
 * Packet for function 7727 with no field accessors of its own. Request and reply data go only
 * through the inherited string accessors.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购预受计划查询
 */
public class BjhgPlanInfoQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7727;

	/**
	 * 构造请求包
	 */
	public BjhgPlanInfoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public BjhgPlanInfoQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
