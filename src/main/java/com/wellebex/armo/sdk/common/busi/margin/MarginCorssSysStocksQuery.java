/*
 * Packet for function 28036. Its reply gives enable amount, stock account and stock code as
 * strings, and its request declares no fields.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 跨系统证券持仓查询
 */
public class MarginCorssSysStocksQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28036;

	/**
	 * 构造请求包
	 */
	public MarginCorssSysStocksQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginCorssSysStocksQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * The amount comes back as text, so callers must convert it.
	 */
	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}

	public String getStockAccount() {
		return getStringValue("stock_account");
	}

	public String getStockCode() {
		return getStringValue("stock_code");
	}
}
