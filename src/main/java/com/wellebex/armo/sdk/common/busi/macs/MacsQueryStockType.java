/*
 * Request and reply wrapper for function 231. The request carries a code string, and the reply
 * gives stock type and code from the inherited dataset, or 0 or an empty string when there is no
 * dataset.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 证券类别查询
 */
public class MacsQueryStockType extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 231;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsQueryStockType(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsQueryStockType() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置证券代码串
	 */
	public void setCodes(String codes) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_codes");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_codes", codes);
		}
	}

	/**
	 * 获取证券类别
	 */
	public int getStockType() {
		// The narrowing cast keeps only the low 32 bits, so 4294967297 becomes 1.
		return mBizDataset != null ? (int) mBizDataset.getLong("l_stock_type") : 0;
	}

	/**
	 * 获取证券代码
	 */
	public String getStockCode() {
		return mBizDataset != null ? mBizDataset.getString("vc_stock_code") : "";
	}
}
