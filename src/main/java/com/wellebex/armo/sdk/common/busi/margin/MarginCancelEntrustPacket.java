/*
 * Packet for function 304. The request names an entrust number and a stock account, and the reply
 * returns an entrust number.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 信用委托撤单
 */
public class MarginCancelEntrustPacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 304;

	/**
	 * 构造请求包
	 */
	public MarginCancelEntrustPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginCancelEntrustPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Reads the same entrust_no key that setEntrustNo writes.
	 */
	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	public void setEntrustNo(String value) {
		setStringValue("entrust_no", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}
}
