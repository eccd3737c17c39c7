/*
 * Reads F10 file content on the MACS subsystem with function 502. The request names a code, a file
 * path, a length and an offset, and the reply's vc_content is read as a string. The path, offset
 * and length are the same fields that MacsInfoIndexF10Packet returns.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * F10文件内容
 */
public class MacsInfoF10Packet extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 502;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsInfoF10Packet(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsInfoF10Packet() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置证券代码
	 */
	public void setCode(String code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Any of the four setters can run first; the first appends the row to an empty
			// dataset.
			mBizDataset.updateString("vc_code", code);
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
	 * 设置长度
	 */
	public void setLength(long length) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_length");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Length and offset go in through updateLong as longs, unlike the code and path, which
			// are text.
			mBizDataset.updateLong("l_length", length);
		}
	}

	/**
	 * 设置偏移
	 */
	public void setOffset(long offset) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_offset");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateLong("l_offset", offset);
		}
	}

	/**
	 * 获取内容
	 */
	public String getContent() {
		// Returns "" when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("vc_content") : "";
	}
}
