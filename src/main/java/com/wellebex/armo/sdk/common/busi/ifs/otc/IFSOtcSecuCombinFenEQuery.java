/*
 * Builds the request for function 834028 and reads two amount fields from the same inherited
 * dataset mBizDataset. Each setter adds its column, appends a row only if none exists, then writes
 * the value; getters read one column or return an empty string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 
 * 可分拆合并产品查询 功能号834028
 */
public class IFSOtcSecuCombinFenEQuery extends IFSTradePacket {
	/**
	 * Function number put on every packet of this class, either by setFunctionId or through the
	 * superclass constructor.
	 */
	public static final int	FUNCTION_ID	= 834028;	//  功能号

	/**
	 * 打包函数 
	 * 
	 * @param data 打包好的数据，二进制串
	 */
	public IFSOtcSecuCombinFenEQuery(byte[] data) {
		super(data);
		// Applied after the superclass has taken the bytes, so construction ends with this class's
		// ID set.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 打包函数
	 */
	public IFSOtcSecuCombinFenEQuery() {
		super(FUNCTION_ID);
	}
	/**
	 * 设置客户号 
	 * 
	 * @param clientId 
	 */
	public void setClientId(String clientId) {
		// A null dataset makes this and every other setter here do nothing.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("client_id");
			// Only the first setter on an empty dataset appends a row; later setters write into
			// the existing one.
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
	 * 设置交易所合并代码 
	 * 
	 * @param matchCode 
	 */
	public void setMatchCode(String matchCode) {
		// Writes match_code; this class has no getter for it.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("match_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("match_code",matchCode);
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
	 * 设置产品编码 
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
	 * 设置资金标识 
	 * 
	 * @param secumAccount 
	 */
	public void setSecumAccount(String secumAccount) {
		if (mBizDataset != null) { 
			mBizDataset.addColumn("secum_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The last input field; written as given, with no check of its content.
			mBizDataset.updateString("secum_account",secumAccount);
		}
	}
	/**
	 * 获取可转数量 
	 * 
	 * @return
	 */
	public String getEnableAmount() {
		// Returns an empty string when mBizDataset is null, otherwise the text under
		// enable_amount.
		return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
	}
	/**
	 * 获取拆分数 
	 * 
	 * @return
	 */
	public String getTransAmount() {
		// Reads trans_amount the same way; the text is not converted to a number here.
		return mBizDataset != null ? mBizDataset.getString("trans_amount") : "";
	}


}
