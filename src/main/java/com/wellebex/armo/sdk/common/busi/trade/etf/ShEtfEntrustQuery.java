/*
 * Request and reply packet for the Shanghai ETF order query, function 7723; the request carries an
 * action_in value and the ETF code type, both passed through as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 上海ETF委托查询
 */
public class ShEtfEntrustQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7723;

	/**
	 * 构造请求包
	 */
	public ShEtfEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public ShEtfEntrustQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setActionIn(String value) {
		setStringValue("action_in", value);
	}

	public void setEtfcodeType(String value) {
		setStringValue("etfcode_type", value);
	}
}
