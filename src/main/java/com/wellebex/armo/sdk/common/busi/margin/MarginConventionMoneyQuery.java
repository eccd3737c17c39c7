/*
 * Packet for function 740 that declares no fields of its own; everything it carries comes from the
 * base class.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 转融通约定资金查询
 */
public class MarginConventionMoneyQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 740;

	/**
	 * 构造请求包
	 */
	public MarginConventionMoneyQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginConventionMoneyQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
