/*
 * Packet for function 729 with no fields of its own; its request and reply content come entirely
 * from the base class.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资融券年利率查询
 */
public class MarginAnnualInterestQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 729;

	/**
	 * 构造请求包
	 */
	public MarginAnnualInterestQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginAnnualInterestQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
