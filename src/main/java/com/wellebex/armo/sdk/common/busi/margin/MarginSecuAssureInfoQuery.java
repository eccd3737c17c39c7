/*
 * Collateral securities query under function 714. A request may name one stock code, and a reply
 * exposes the ratio, the standard ratio, the status, the code and the name, each read as a string
 * by field name.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 担保证券查询
 */
public class MarginSecuAssureInfoQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 714;

	/**
	 * 构造请求包
	 */
	public MarginSecuAssureInfoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginSecuAssureInfoQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getAssureRatio() {
		return getStringValue("assure_ratio");
	}

	public String getAssureRatioStd() {
		return getStringValue("assure_ratio_std");
	}

	public String getAssureStatus() {
		return getStringValue("assure_status");
	}

	public String getStockCode() {
		return getStringValue("stock_code");
	}

	public String getStockName() {
		return getStringValue("stock_name");
	}

	/**
	 * This writes the same "stock_code" key that getStockCode reads.
	 */
	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
