/*
 * Requests system notices on the MACS subsystem with function 205. It adds no request fields or
 * reply getters of its own.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 系统公告查询
 */
public class MacsNotificationPacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 205;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsNotificationPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsNotificationPacket() {
		super(FUNCTION_ID);
	}
}
