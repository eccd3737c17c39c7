/*
 * Builds the info-subsystem request for function 20018, whose only field is a site value written
 * as text. No reply getters are declared here.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 资讯业务编号查询
 */
public class InfoServiceNoQuery extends InfoSubPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 20018;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public InfoServiceNoQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public InfoServiceNoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置站点编号
	 */
	public void setServiceSite(String serviceSite) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_service_site");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_service_site", serviceSite);
		}
	}
}
