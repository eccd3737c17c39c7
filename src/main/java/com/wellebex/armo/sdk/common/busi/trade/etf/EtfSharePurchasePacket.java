/*
 * Request and reply packet for ETF offline share subscription, function 6307; besides the ETF
 * account, code, code type and quantity, it carries a component stock's code, exchange type and
 * account.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * ETF网下股份认购
 */
public class EtfSharePurchasePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 6307;

	/**
	 * 构造请求包
	 */
	public EtfSharePurchasePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public EtfSharePurchasePacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * The component_ fields use keys separate from the ETF's own stock_code and stock_account, so
	 * setting one group leaves the other untouched and each must be filled on its own.
	 */
	public void setComponentCode(String value) {
		setStringValue("component_code", value);
	}

	public void setComponentExchangeType(String value) {
		setStringValue("component_exchange_type", value);
	}

	public void setComponentStockAccount(String value) {
		setStringValue("component_stock_account", value);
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
