/*
 * Client short-sale type query under function 727, with no request fields and no reply getters of
 * its own.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 客户融券类别查询
 */
public class MarginSloTypeQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 727;

	/**
	 * 构造请求包
	 */
	public MarginSloTypeQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginSloTypeQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
