/*
 * Request packet for function 7711 that writes end_date, entrust_date, entrust_no,
 * qrp_change_type, serial_no, stock_account and stock_code. entrust_no matches the key
 * BjhgCommitPacket returns, and stock_code matches the key BjhgCodeQuery returns. There are no
 * getters, so reply values are read with getStringValue.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购续做变更
 */
public class BjhgRenewalChangePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7711;

	/**
	 * 构造请求包
	 */
	public BjhgRenewalChangePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public BjhgRenewalChangePacket(byte[] data) {
		super(data);
		// This runs after super(data), so the parsed reply reports 7711.
		setFunctionId(FUNCTION_ID);
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}

	public void setEntrustDate(String value) {
		setStringValue("entrust_date", value);
	}

	public void setEntrustNo(String value) {
		setStringValue("entrust_no", value);
	}

	public void setQrpChangeType(String value) {
		// The change type goes in as a raw string, and this class does not check which values are
		// allowed.
		setStringValue("qrp_change_type", value);
	}

	public void setSerialNo(String value) {
		setStringValue("serial_no", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
