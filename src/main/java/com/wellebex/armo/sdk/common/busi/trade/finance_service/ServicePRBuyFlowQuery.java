/*
 * Request and reply packet for the service product reservation flow query, function 10013, whose
 * only input field is action_in.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_service;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 服务产品预约流水查询
 */
public class ServicePRBuyFlowQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10013;

	/**
	 * 构造请求包
	 */
	public ServicePRBuyFlowQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public ServicePRBuyFlowQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setActionIn(String value) {
		setStringValue("action_in", value);
	}
}
