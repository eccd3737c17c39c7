/*
 * Short-sale eligible security query under function 716. The request can be narrowed to one stock
 * code, and this class defines no reply getters.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融券标的证券查询
 */
public class MarginSloSecuAssureInfoQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 716;

	/**
	 * 构造请求包
	 */
	public MarginSloSecuAssureInfoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginSloSecuAssureInfoQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
