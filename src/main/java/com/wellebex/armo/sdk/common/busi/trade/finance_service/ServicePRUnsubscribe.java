/*
 * Request and reply packet for unsubscribing from a service product, function 10011; the request
 * carries original_appno together with product code and prodta_no, all as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_service;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 服务产品退订
 */
public class ServicePRUnsubscribe extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10011;

	/**
	 * 构造请求包
	 */
	public ServicePRUnsubscribe() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public ServicePRUnsubscribe(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setOriginalAppno(String value) {
		setStringValue("original_appno", value);
	}

	public void setProdCode(String value) {
		setStringValue("prod_code", value);
	}

	public void setProdtaNo(String value) {
		setStringValue("prodta_no", value);
	}
}
