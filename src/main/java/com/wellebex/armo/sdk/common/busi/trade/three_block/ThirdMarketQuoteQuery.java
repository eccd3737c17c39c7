/*
 * Builds the request for function 6177, carrying a trade type and a stock code, and parses its
 * reply from bytes, after which the function number is set to 6177.
 */
package com.wellebex.armo.sdk.common.busi.trade.three_block;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 三板行情查询
 */
public class ThirdMarketQuoteQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 6177;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public ThirdMarketQuoteQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public ThirdMarketQuoteQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置交易类型
	 */
	public void setTransType(String transType) {
		setStringValue("trans_type", transType);
	}

	/**
	 * 设置证券代码
	 */
	public void setStockCode(String stockCode) {
		setStringValue("stock_code", stockCode);
	}
}
