/*
 * Packet for function 741 that declares no fields of its own; everything it carries comes from the
 * base class.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 转融通约定证券查询
 */
public class MarginConventionStockQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 741;

	/**
	 * 构造请求包
	 */
	public MarginConventionStockQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginConventionStockQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
