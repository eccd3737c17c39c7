/*
 * Fetches the F10 index for a code on the MACS subsystem with function 501. The reply gives title,
 * file path, offset and length, the same fields that MacsInfoF10Packet sends to read content.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * F10索引
 */
public class MacsInfoIndexF10Packet extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 501;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsInfoIndexF10Packet(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsInfoIndexF10Packet() {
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
			mBizDataset.updateString("vc_code", code);
		}
	}

	/**
	 * 获取文件路径
	 */
	public String getFilepath() {
		return mBizDataset != null ? mBizDataset.getString("vc_file_path") : "";
	}

	/**
	 * 获取偏移
	 */
	public long getOffset() {
		// Offset and length are read as longs and fall back to 0 without a dataset.
		return mBizDataset != null ? mBizDataset.getLong("l_offset") : 0;
	}

	/**
	 * 获取长度
	 */
	public long getLength() {
		return mBizDataset != null ? mBizDataset.getLong("l_length") : 0;
	}

	/**
	 * 获取标题
	 */
	public String getTitle() {
		return mBizDataset != null ? mBizDataset.getString("vc_title") : "";
	}
}
