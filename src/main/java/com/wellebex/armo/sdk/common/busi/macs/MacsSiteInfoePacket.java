/*
 * Wrapper for function 232. Its reply gives a site name from the inherited dataset, or an empty
 * string when that dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 站点信息查询
 */
public class MacsSiteInfoePacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 232;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsSiteInfoePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsSiteInfoePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取站点名称
	 */
	public String getSiteName() {
		return mBizDataset != null ? mBizDataset.getString("site_name") : "";
	}
}
