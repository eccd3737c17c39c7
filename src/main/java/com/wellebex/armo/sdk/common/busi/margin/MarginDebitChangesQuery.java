/*
 * Packet for function 728 that declares no fields; its request and reply content come from the
 * base class.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 负债变动流水查询
 */
public class MarginDebitChangesQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 728;

	/**
	 * 构造请求包
	 */
	public MarginDebitChangesQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginDebitChangesQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
