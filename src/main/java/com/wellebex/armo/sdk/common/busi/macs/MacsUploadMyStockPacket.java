/*
 * Request wrapper for function 226. It puts a code and a customer number into one dataset row and
 * reads nothing back.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 上传自选股
 */
public class MacsUploadMyStockPacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 226;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsUploadMyStockPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsUploadMyStockPacket() {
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
			// Whichever setter runs first creates the row; the second writes into it without
			// appending another.
			mBizDataset.updateString("vc_code", code);
		}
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
			mBizDataset.updateString("vc_customer_no", customerNo);
		}
	}
}
