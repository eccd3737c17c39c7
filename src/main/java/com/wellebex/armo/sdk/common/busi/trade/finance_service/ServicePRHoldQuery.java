/*
 * Request and reply packet for querying held service products, function 10014; it adds no fields
 * to those of the parent packet.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_service;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 服务产品持有查询
 */
public class ServicePRHoldQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10014;

	/**
	 * 构造请求包
	 */
	public ServicePRHoldQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public ServicePRHoldQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
