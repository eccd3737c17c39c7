/*
 * Packet for function 715. Its request sets one stock_code field, and it declares no reply
 * accessors.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资标的证券查询
 */
public class MarginFinSecuAssureInfoQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 715;

	/**
	 * 构造请求包
	 */
	public MarginFinSecuAssureInfoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginFinSecuAssureInfoQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * The code is passed on as given; no format check is done.
	 */
	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
