/*
 * Request and reply packet for cancelling a service product reservation, function 10012; the
 * reservation is identified by allot_no together with the product code.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_service;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 服务产品预约撤单
 */
public class ServicePRCancel extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10012;

	/**
	 * 构造请求包
	 */
	public ServicePRCancel() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public ServicePRCancel(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setAllotNo(String value) {
		setStringValue("allot_no", value);
	}

	public void setProdCode(String value) {
		setStringValue("prod_code", value);
	}
}
