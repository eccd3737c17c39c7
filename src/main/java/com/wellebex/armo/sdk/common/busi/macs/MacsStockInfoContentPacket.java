/*
 * Wrapper for function 208. The request carries serial number, group and file path in one dataset
 * row, and the reply gives a content string.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 个股资讯内容
 */
public class MacsStockInfoContentPacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 208;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsStockInfoContentPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsStockInfoContentPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置流水号
	 */
	public void setSerialNo(String serialNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_serial_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The l_serial_no column is written with updateString, so the serial number travels as
			// text.
			mBizDataset.updateString("l_serial_no", serialNo);
		}
	}

	/**
	 * 设置分组
	 */
	public void setGroup(String group) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_group");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// All three setters share one row; only the first one called appends it.
			mBizDataset.updateString("vc_group", group);
		}
	}

	/**
	 * 设置文件路径
	 */
	public void setFilepath(String filepath) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_file_path");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_file_path", filepath);
		}
	}

	/**
	 * 获取内容
	 */
	public String getContent() {
		// Returns an empty string when the dataset is null.
		return mBizDataset != null ? mBizDataset.getString("vc_content") : "";
	}
}
