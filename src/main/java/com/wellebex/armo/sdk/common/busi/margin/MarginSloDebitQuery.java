/*
 * Short-sale debt query under function 722. The request can filter by query type, stock account
 * and stock code. The reply exposes two returnable amounts, one under payback_return_amount and
 * one under transfer_return_amount, each as a raw string.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融券负债查询
 */
public class MarginSloDebitQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 722;

	/**
	 * 构造请求包
	 */
	public MarginSloDebitQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginSloDebitQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * The amount is returned as text, not a number, so callers parse it themselves.
	 */
	public String getPaybackReturnAmount() {
		return getStringValue("payback_return_amount");
	}

	public String getTransferReturnAmount() {
		return getStringValue("transfer_return_amount");
	}

	public void setQueryType(String value) {
		setStringValue("query_type", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
