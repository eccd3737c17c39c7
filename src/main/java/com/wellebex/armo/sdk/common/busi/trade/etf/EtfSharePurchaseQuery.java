/*
 * Request and reply packet for querying ETF offline share subscriptions, function 9836, filtered
 * only by the ETF code type field.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * ETF网下股份认购查询
 */
public class EtfSharePurchaseQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9836;

	/**
	 * 构造请求包
	 */
	public EtfSharePurchaseQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public EtfSharePurchaseQuery(byte[] data) {
		super(data);
		// Reasserts function 9836 on packets parsed from reply bytes.
		setFunctionId(FUNCTION_ID);
	}

	public void setEtfcodeType(String value) {
		setStringValue("etfcode_type", value);
	}
}
