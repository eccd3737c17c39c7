/*
 * Builds the request for function 834009 and reads quantity fields back through the inherited
 * dataset mBizDataset. Setters for client, fund account, entrust way, product code and TA code
 * each add their column and append a row only when none exists. Getters return one column's text,
 * or an empty string with no dataset. client_id, fund_account, prod_code and prodta_no are both
 * written and read under the same names.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 
 * 可交易数量查询 功能号834009
 */
public class IFSOtcSecuEnableAmount extends IFSTradePacket {
	/**
	 * Function number put on each packet of this class.
	 */
	public static final int	FUNCTION_ID	= 834009;	//  功能号

	/**
	 * 打包函数 
	 * 
	 * @param data 打包好的数据，二进制串
	 */
	public IFSOtcSecuEnableAmount(byte[] data) {
		super(data);
		// Applied after the superclass has handled the bytes, so the packet ends construction
		// tagged 834009.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 打包函数
	 */
	public IFSOtcSecuEnableAmount() {
		super(FUNCTION_ID);
	}
	/**
	 * 设置客户号 
	 * 
	 * @param clientId 
	 */
	public void setClientId(String clientId) {
		// Without a dataset the value is dropped and nothing is written; each setter has this
		// guard.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("client_id");
			// Only the first setter on an empty dataset appends a row; the rest write into it.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_id",clientId);
		}
	}
	/**
	 * 设置资金帐号 
	 * 
	 * @param fundAccount 
	 */
	public void setFundAccount(String fundAccount) {
		if (mBizDataset != null) { 
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_account",fundAccount);
		}
	}
	/**
	 * 设置操作用户 
	 * 
	 * @param opEntrustWay 
	 */
	public void setOpEntrustWay(String opEntrustWay) {
		if (mBizDataset != null) { 
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_entrust_way",opEntrustWay);
		}
	}
	/**
	 * 设置产品代码 
	 * 
	 * @param prodCode 
	 */
	public void setProdCode(String prodCode) {
		if (mBizDataset != null) { 
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_code",prodCode);
		}
	}
	/**
	 * 设置产品TA代码 
	 * 
	 * @param prodtaNo 
	 */
	public void setProdtaNo(String prodtaNo) {
		if (mBizDataset != null) { 
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prodta_no",prodtaNo);
		}
	}
	/**
	 * 获取客户号 
	 * 
	 * @return
	 */
	public String getClientId() {
		// Reads client_id, the column setClientId writes.
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}
	/**
	 * 获取可撤份额 
	 * 
	 * @return
	 */
	public String getEnableAmount() {
		// Returns the stored text, not a number; any arithmetic is left to the caller.
		return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
	}
	/**
	 * 获取可撤金额 
	 * 
	 * @return
	 */
	public String getEnableBalance() {
		return mBizDataset != null ? mBizDataset.getString("enable_balance") : "";
	}
	/**
	 * 获取可撤额度 
	 * 
	 * @return
	 */
	public String getEnableQuota() {
		// enable_quota is a column separate from enable_amount and enable_balance.
		return mBizDataset != null ? mBizDataset.getString("enable_quota") : "";
	}
	/**
	 * 获取资金帐户 
	 * 
	 * @return
	 */
	public String getFundAccount() {
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}
	/**
	 * 获取币种 
	 * 
	 * @return
	 */
	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}
	/**
	 * 获取产品代码 
	 * 
	 * @return
	 */
	public String getProdCode() {
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}
	/**
	 * 获取产品名称 
	 * 
	 * @return
	 */
	public String getProdName() {
		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
	}
	/**
	 * 获取产品TA代码 
	 * 
	 * @return
	 */
	public String getProdtaNo() {
		// Reads prodta_no, the column setProdtaNo writes; an empty string also comes back when
		// there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}


}
