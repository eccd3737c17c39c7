/*
 * Wrapper for function 218. The request sets an input code, its code type and a request count, and
 * the reply gives stock name, code and type. When the dataset is null, setters are skipped and
 * getters return defaults.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 相邻证券查询
 */
public class MacsStockNeighborQuery extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 218;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsStockNeighborQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsStockNeighborQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置输入代码
	 */
	public void setInputCode(String inputCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_input_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_input_code", inputCode);
		}
	}

	/**
	 * 设置输入代码类别
	 */
	public void setInputCodeType(int inputCodeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_input_code_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The int code type is stored through updateLong.
			mBizDataset.updateLong("l_input_code_type", inputCodeType);
		}
	}

	/**
	 * 设置请求条数
	 */
	public void setRequestNum(String requestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The request count comes in as a String and is written with updateString, unlike the
			// numeric setters in this class.
			mBizDataset.updateString("l_request_num", requestNum);
		}
	}

	/**
	 * 获取证券名称
	 */
	public String getStockName() {
		return mBizDataset != null ? mBizDataset.getString("vc_stock_name") : "";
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
	public int getStockType() {
		// Narrowed from long to int, so values beyond the int range wrap.
		return mBizDataset != null ? (int) mBizDataset.getLong("l_stock_type") : 0;
	}
}
