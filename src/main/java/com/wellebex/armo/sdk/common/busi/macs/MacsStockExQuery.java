/*
 * Wrapper for function 217. A request carries a code and a type in one dataset row, and the reply
 * gives stock type, code, name and exchange type. With a null dataset, setters are skipped and
 * getters return 0 or an empty string.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 证券扩展信息查询
 */
public class MacsStockExQuery extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 217;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsStockExQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsStockExQuery() {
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
	 * 设置类型
	 */
	public void setType(int type) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The int type is widened to long before it is written, so any int value is stored
			// unchanged.
			mBizDataset.updateLong("l_type", type);
		}
	}

	/**
	 * 获取证券类别
	 */
	public int getStockType() {
		// Read as a long and cast to int, so values outside the int range wrap.
		return mBizDataset != null ? (int) mBizDataset.getLong("l_stock_type") : 0;
	}

	/**
	 * 获取证券代码
	 */
	public String getStockCode() {
		return mBizDataset != null ? mBizDataset.getString("vc_stock_code") : "";
	}

	/**
	 * 获取证券名称
	 */
	public String getStockName() {
		return mBizDataset != null ? mBizDataset.getString("vc_stock_name") : "";
	}

	/**
	 * 获取交易类别
	 */
	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("vc_exchange_type") : "";
	}
}
