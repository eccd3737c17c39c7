/*
 * Lists positions with function 403, the same number as QueryStockPacket. The request filters by
 * stock code and holder account and can set position_str, and the reply gives the stock name,
 * code, enable amount and seat.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 持仓查询
 */
public class StockPositionQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 403;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public StockPositionQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public StockPositionQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置证券代码
	 */
	public void setStockCode(String stockCode) {
		setStringValue("stock_code", stockCode);
	}

	/**
	 * 设置股东账号
	 */
	public void setStockAccount(String stockAccount) {
		setStringValue("stock_account", stockAccount);
	}

	/**
	 * 获取证券名称
	 */
	public String getStockName() {
		return getStringValue("stock_name");
	}

	/**
	 * 获取可用数量
	 */
	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}

	/**
	 * 获取席位
	 */
	public String getSeat() {
		// Reads seat, not seat_no as StockholderQuery does, so the two seat values come from
		// differently named fields.
		return getStringValue("seat");
	}

	/**
	 * 获取证券代码
	 */
	public String getStockCode() {
		return getStringValue("stock_code");
	}

	/**
	 * 设置定位串
	 */
	public void setPositionStr(String positionStr) {
		setStringValue("position_str", positionStr);
	}
}
