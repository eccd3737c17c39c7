/*
 * Packet for function 262. Its request carries one batch_info string through the base class, and
 * it reads nothing from the reply.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 信用账户签署退市条款
 */
public class MarginDelistingSubscribePacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 262;

	/**
	 * 构造请求包
	 */
	public MarginDelistingSubscribePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginDelistingSubscribePacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setBatchInfo(String value) {
		setStringValue("batch_info", value);
	}
}
