/*
 * Queries ETF code information under function 6304: the request takes a stock code, and the reply
 * is read back through getters for name, exchange type and cash bounds, all as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * ETF代码信息查询
 */
public class EtfCodeInfoQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 6304;

	/**
	 * 构造请求包
	 */
	public EtfCodeInfoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public EtfCodeInfoQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getCashMax() {
		return getStringValue("cash_max");
	}

	public String getCashMin() {
		return getStringValue("cash_min");
	}

	public String getExchangeType() {
		return getStringValue("exchange_type");
	}

	public String getStockCode() {
		return getStringValue("stock_code");
	}

	public String getStockName() {
		return getStringValue("stock_name");
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}

	/**
	 * Writes the same stock_code key as setStockCode, so whichever of the two runs last decides
	 * the value sent.
	 */
	public void setStockCode3(String value) {
		setStringValue("stock_code", value);
	}
}
