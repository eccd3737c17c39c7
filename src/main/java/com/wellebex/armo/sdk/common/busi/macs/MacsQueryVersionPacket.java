/*
 * Request and reply wrapper for function 204. It adds no fields, so the packet carries only what
 * the base class sets.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 查询远程版本
 */
public class MacsQueryVersionPacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 204;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsQueryVersionPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsQueryVersionPacket() {
		super(FUNCTION_ID);
	}
}
