/*
 * Request and answer packet for cancelling an ETF cash subscription, fixed to FUNCTION_ID on the
 * trade adapter subsystem. Its setters fill the request row by field name.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * ETF现金认购撤单
 */
public class EtfCashPurchaseCancelPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28431;

	/**
	 * 构造请求包
	 */
	public EtfCashPurchaseCancelPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public EtfCashPurchaseCancelPacket(byte[] data) {
		super(data);
		// Called after super(data), so FUNCTION_ID is the function id the packet keeps, whatever
		// parsing set.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Each setter adds its column and writes into the single request row through setStringValue.
	 */
	public void setEntrustAmount(String value) {
		setStringValue("entrust_amount", value);
	}

	public void setEntrustDate(String value) {
		setStringValue("entrust_date", value);
	}

	public void setEntrustNo(String value) {
		setStringValue("entrust_no", value);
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
