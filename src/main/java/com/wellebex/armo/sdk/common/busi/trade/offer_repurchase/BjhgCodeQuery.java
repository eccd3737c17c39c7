/*
 * Function 7700 in both directions. The request may narrow the query with stock_code. The reply is
 * read through appterm_date_flag, buy_flag, end_date_flag, exchange_type, stock_code and
 * stock_name. stock_code shares one key for both setting and getting, so on a request object the
 * getter returns what was set.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购代码查询
 */
public class BjhgCodeQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7700;

	/**
	 * 构造请求包
	 */
	public BjhgCodeQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public BjhgCodeQuery(byte[] data) {
		super(data);
		// This is set after super(data), so the parsed reply carries 7700.
		setFunctionId(FUNCTION_ID);
	}

	public String getApptermDateFlag() {
		return getStringValue("appterm_date_flag");
	}

	public String getBuyFlag() {
		return getStringValue("buy_flag");
	}

	public String getEndDateFlag() {
		return getStringValue("end_date_flag");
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
}
