/*
 * Request and reply packet for the securities wealth-management buyable query, function 10415; it
 * sends product code, prodta_no and prod_prop, and declares no getters of its own.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 证券理财可买查询
 */
public class FinanceSecuBuyable extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10415;

	/**
	 * 构造请求包
	 */
	public FinanceSecuBuyable() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceSecuBuyable(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setProdCode(String value) {
		setStringValue("prod_code", value);
	}

	public void setProdProp(String value) {
		setStringValue("prod_prop", value);
	}

	public void setProdtaNo(String value) {
		setStringValue("prodta_no", value);
	}
}
