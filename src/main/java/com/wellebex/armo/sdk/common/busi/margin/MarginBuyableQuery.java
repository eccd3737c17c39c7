/*
 * Packet for function 702. The request sets debit source, price, entrust_prop, entrust type,
 * account and stock code, and the reply's enable_amount is read back.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资可买数量查询
 */
public class MarginBuyableQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 702;

	/**
	 * 构造请求包
	 */
	public MarginBuyableQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginBuyableQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}

	public void setDebitSource(String value) {
		setStringValue("debit_source", value);
	}

	/**
	 * The price is a string, so the caller must format the number; nothing here parses or checks
	 * it.
	 */
	public void setEntrustPrice(String value) {
		setStringValue("entrust_price", value);
	}

	public void setEntrustProp(String value) {
		setStringValue("entrust_prop", value);
	}

	public void setEntrustType(String value) {
		setStringValue("entrust_type", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
