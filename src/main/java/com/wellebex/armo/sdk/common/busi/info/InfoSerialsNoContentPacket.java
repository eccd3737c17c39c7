/*
 * Fetches the body text of one info item by serial number on the info subsystem with function
 * 20524. The request carries l_serial_no, and the reply's vc_sub_content is read as a string.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 按流水号取资讯内容
 */
public class InfoSerialsNoContentPacket extends InfoSubPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 20524;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public InfoSerialsNoContentPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public InfoSerialsNoContentPacket() {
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
			// The serial number is written as text, so it is passed in the string form a reply
			// gives it.
			mBizDataset.updateString("l_serial_no", serialNo);
		}
	}

	/**
	 * 获取正文
	 */
	public String getSubContent() {
		return mBizDataset != null ? mBizDataset.getString("vc_sub_content") : "";
	}
}
