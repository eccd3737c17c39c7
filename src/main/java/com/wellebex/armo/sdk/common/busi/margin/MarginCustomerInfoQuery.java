/*
 * Packet for function 415 that declares no fields; its request and reply content come from the
 * base class.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 信用客户资料查询
 */
public class MarginCustomerInfoQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 415;

	/**
	 * 构造请求包
	 */
	public MarginCustomerInfoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginCustomerInfoQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
