/*
 * Queries positions through function 403, which StockPositionQuery shares. The request sets
 * stock_code, and the reply is read for stock_code, enable_amount and stock_account.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 持仓查询
 */
public class QueryStockPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 403;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public QueryStockPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public QueryStockPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置证券代码
	 */
	public void setStockCode(String stockCode) {
		setStringValue("stock_code", stockCode);
	}

	/**
	 * 获取证券代码
	 */
	public String getStockCode() {
		// Reads the same stock_code key the setter writes; on a parsed reply it gives the code the
		// reply carried.
		return getStringValue("stock_code");
	}

	/**
	 * 获取可用数量
	 */
	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}

	/**
	 * 获取股东账号
	 */
	public String getStockAccount() {
		return getStringValue("stock_account");
	}
}
