/*
 * Queries an exchange rate on the MACS subsystem with function 219. The request writes a currency
 * type as text, and the reply's vc_exchange comes back as a string.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 汇率查询
 */
public class MacsMoneyExchangeQuery extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 219;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsMoneyExchangeQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsMoneyExchangeQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置币种
	 */
	public void setMoneyType(String moneyType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_money_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_money_type", moneyType);
		}
	}

	/**
	 * 获取汇率
	 */
	public String getExchange() {
		// Returns "" when there is no dataset, not a rate of zero.
		return mBizDataset != null ? mBizDataset.getString("vc_exchange") : "";
	}
}
