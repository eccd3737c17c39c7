/*
 * Request and reply packet for querying ETF offline cash subscriptions, function 9838; the only
 * input field is the ETF code type.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * ETF网下现金认购查询
 */
public class EtfCashPurchaseQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9838;

	/**
	 * 构造请求包
	 */
	public EtfCashPurchaseQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public EtfCashPurchaseQuery(byte[] data) {
		super(data);
		// Forces this query's function id onto a packet parsed from reply bytes.
		setFunctionId(FUNCTION_ID);
	}

	public void setEtfcodeType(String value) {
		setStringValue("etfcode_type", value);
	}
}
