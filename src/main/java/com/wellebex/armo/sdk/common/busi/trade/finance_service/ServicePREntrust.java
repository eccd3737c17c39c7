/*
 * Request and reply packet for placing a service product reservation, function 10010; the request
 * carries product code, prodta_no, a begin and end date, consume_balance and pay_kind, and the
 * reply yields batch_no.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_service;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 服务产品预约委托
 */
public class ServicePREntrust extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10010;

	/**
	 * 构造请求包
	 */
	public ServicePREntrust() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public ServicePREntrust(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * The reply is read from batch_no here, where the shown purchase and account packets read
	 * serial_no.
	 */
	public String getBatchNo() {
		return getStringValue("batch_no");
	}

	public void setBeginDate(String value) {
		setStringValue("begin_date", value);
	}

	public void setConsumeBalance(String value) {
		setStringValue("consume_balance", value);
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}

	public void setPayKind(String value) {
		setStringValue("pay_kind", value);
	}

	public void setProdCode(String value) {
		setStringValue("prod_code", value);
	}

	public void setProdtaNo(String value) {
		setStringValue("prodta_no", value);
	}
}
