/*
 * Request and reply packet for ETF offline cash subscription, function 6305; the setters store the
 * account, ETF code, code type and quantity as string fields in the parent packet.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * ETF网下现金认购
 */
public class EtfCashPurchasePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 6305;

	/**
	 * 构造请求包
	 */
	public EtfCashPurchasePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public EtfCashPurchasePacket(byte[] data) {
		super(data);
		// Set after the parent parses the bytes, so a packet built from reply bytes still reports
		// this class's function id.
		setFunctionId(FUNCTION_ID);
	}

	public void setEntrustAmount(String value) {
		setStringValue("entrust_amount", value);
	}

	public void setEtfcodeType(String value) {
		setStringValue("etfcode_type", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
