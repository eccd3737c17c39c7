/*
 * Packet for function 301. The request sets entrust_bs, price, entrust_prop, account and stock
 * code, and the reply's enable_amount is read back as a string.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 信用账户可买数量查询
 */
public class MarginEnabledAmountQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 301;

	/**
	 * 构造请求包
	 */
	public MarginEnabledAmountQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginEnabledAmountQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}

	/**
	 * Unlike MarginBuyableQuery, this request sends entrust_bs and no debit source or entrust
	 * type.
	 */
	public void setEntrustBs(String value) {
		setStringValue("entrust_bs", value);
	}

	public void setEntrustPrice(String value) {
		setStringValue("entrust_price", value);
	}

	public void setEntrustProp(String value) {
		setStringValue("entrust_prop", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
