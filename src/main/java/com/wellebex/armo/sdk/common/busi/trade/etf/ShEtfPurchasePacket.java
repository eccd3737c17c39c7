/*
 * Request and reply packet for Shanghai ETF purchase, function 6301; it sends account, stock code,
 * quantity and a balance field, all passed through as strings with no check here.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 上海ETF申购
 */
public class ShEtfPurchasePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 6301;

	/**
	 * 构造请求包
	 */
	public ShEtfPurchasePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public ShEtfPurchasePacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setEntrustAmount(String value) {
		setStringValue("entrust_amount", value);
	}

	/**
	 * Stored under its own key, separate from entrust_amount, so the quantity and the balance are
	 * set independently.
	 */
	public void setEntrustBalance(String value) {
		setStringValue("entrust_balance", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
