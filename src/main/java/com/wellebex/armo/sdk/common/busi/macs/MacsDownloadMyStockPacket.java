/*
 * Downloads a customer's stocks on the MACS subsystem with function 227. The request sends a
 * customer number, and the reply gives exchange type and code as strings.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 下载自选股
 */
public class MacsDownloadMyStockPacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 227;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsDownloadMyStockPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsDownloadMyStockPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置客户号
	 */
	public void setCustomerNo(String customerNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_customer_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The customer number is written as text into vc_customer_no; without a dataset
			// nothing is stored.
			mBizDataset.updateString("vc_customer_no", customerNo);
		}
	}

	/**
	 * 获取交易类别
	 */
	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("vc_exchange_type") : "";
	}

	/**
	 * 获取证券代码
	 */
	public String getCode() {
		// Returns "" when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("vc_code") : "";
	}
}
