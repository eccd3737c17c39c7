/*
 * Wrapper for function 228. The request sets a block name in a one-row dataset, and the reply
 * gives stock code and stock type.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 特殊板块查询
 */
public class MacsSpecialBlockQuery extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 228;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsSpecialBlockQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsSpecialBlockQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置板块名称
	 */
	public void setBlockName(String blockName) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_block_name");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_block_name", blockName);
		}
	}

	/**
	 * 获取证券代码
	 */
	public String getStockCode() {
		return mBizDataset != null ? mBizDataset.getString("vc_stock_code") : "";
	}

	/**
	 * 获取证券类别
	 */
	public String getStockType() {
		// Reads l_stock_type with getString and returns it as text, or an empty string when there
		// is no dataset.
		return mBizDataset != null ? mBizDataset.getString("l_stock_type") : "";
	}
}
