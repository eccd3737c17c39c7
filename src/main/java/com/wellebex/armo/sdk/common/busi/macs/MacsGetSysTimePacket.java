/*
 * Asks the MACS subsystem for server time with function 203. The request has no fields, and the
 * reply's l_time_stamp is read as a string.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 取服务器时间
 */
public class MacsGetSysTimePacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 203;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsGetSysTimePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsGetSysTimePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取时间戳
	 */
	public String getTimeStamp() {
		return mBizDataset != null ? mBizDataset.getString("l_time_stamp") : "";
	}
}
