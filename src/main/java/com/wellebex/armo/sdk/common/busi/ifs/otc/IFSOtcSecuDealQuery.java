/*
 * Builds the request for function 834021 and reads deal records through the inherited dataset
 * mBizDataset. The constructors set the function ID, from raw bytes plus setFunctionId or by
 * passing the ID to the superclass. Setters fill query filters such as query_mode, query_type,
 * request_num and serial_no into one row, creating it on the first call. Getters read one column
 * each and return an empty string when there is no dataset. Several column names, such as
 * fund_account, position_str, prod_code, prodta_no, secum_account and serial_no, are both written
 * by a setter and read by a getter.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 
 * 成交查询 功能号834021
 */
public class IFSOtcSecuDealQuery extends IFSTradePacket {
	/**
	 * Function number put on each packet of this class.
	 */
	public static final int	FUNCTION_ID	= 834021;	//  功能号

	/**
	 * 打包函数 
	 * 
	 * @param data 打包好的数据，二进制串
	 */
	public IFSOtcSecuDealQuery(byte[] data) {
		// The bytes go to the superclass as given; this class adds only the function ID
		// afterwards.
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 打包函数
	 */
	public IFSOtcSecuDealQuery() {
		// Empty request with the ID passed to the superclass; inputs are then set one by one.
		super(FUNCTION_ID);
	}
	/**
	 * 设置客户号 
	 * 
	 * @param clientId 
	 */
	public void setClientId(String clientId) {
		// A null dataset turns this and every other setter into a silent no-op.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("client_id");
			// Appends only when the dataset is empty, so calling setClientId and then setSerialNo
			// on a fresh packet appends one row in total.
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
	 * 设置定位串 
	 * 
	 * @param positionStr 
	 */
	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) { 
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str",positionStr);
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
	 * 设置查询模式 
	 * 
	 * @param queryMode 
	 */
	public void setQueryMode(String queryMode) {
		if (mBizDataset != null) { 
			mBizDataset.addColumn("query_mode");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The mode is sent as text exactly as given; its allowed values are not checked here.
			mBizDataset.updateString("query_mode",queryMode);
		}
	}
	/**
	 * 设置查询类型 
	 * 
	 * @param queryType 
	 */
	public void setQueryType(String queryType) {
		if (mBizDataset != null) { 
			mBizDataset.addColumn("query_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Like query_mode, this goes through without validation.
			mBizDataset.updateString("query_type",queryType);
		}
	}
	/**
	 * 设置请求数 
	 * 
	 * @param requestNum 
	 */
	public void setRequestNum(String requestNum) {
		if (mBizDataset != null) { 
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Sent as text, so a count of 20 is written as the string 20, with no range check.
			mBizDataset.updateString("request_num",requestNum);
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
			// Writes secum_account, the column that getSecumAccount reads.
			mBizDataset.updateString("secum_account",secumAccount);
		}
	}
	/**
	 * 设置流水号 
	 * 
	 * @param serialNo 
	 */
	public void setSerialNo(String serialNo) {
		if (mBizDataset != null) { 
			mBizDataset.addColumn("serial_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Writes serial_no, the column that getSerialNo reads.
			mBizDataset.updateString("serial_no",serialNo);
		}
	}
	/**
	 * 获取实际买入份额 
	 * 
	 * @return
	 */
	public String getBusinessAmount() {
		// Returns an empty string when mBizDataset is null, otherwise the text under
		// business_amount; every getter below follows this rule.
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
	}
	/**
	 * 获取实际卖出金额 
	 * 
	 * @return
	 */
	public String getBusinessBalance() {
		// business_balance is a separate column from business_amount, with its own getter.
		return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
	}
	/**
	 * 获取成交编号 
	 * 
	 * @return
	 */
	public String getBusinessId() {
		return mBizDataset != null ? mBizDataset.getString("business_id") : "";
	}
	/**
	 * 获取成交价格 
	 * 
	 * @return
	 */
	public String getBusinessPrice() {
		return mBizDataset != null ? mBizDataset.getString("business_price") : "";
	}
	/**
	 * 获取成交状态 
	 * 
	 * @return
	 */
	public String getBusinessStatus() {
		return mBizDataset != null ? mBizDataset.getString("business_status") : "";
	}
	/**
	 * 获取成交时间 
	 * 
	 * @return
	 */
	public String getBusinessTime() {
		// The time is returned as stored text with no parsing.
		return mBizDataset != null ? mBizDataset.getString("business_time") : "";
	}
	/**
	 * 获取成交序号 
	 * 
	 * @return
	 */
	public String getBusinessTimes() {
		return mBizDataset != null ? mBizDataset.getString("business_times") : "";
	}
	/**
	 * 获取委托编号 
	 * 
	 * @return
	 */
	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}
	/**
	 * 获取资金帐号 
	 * 
	 * @return
	 */
	public String getFundAccount() {
		// Reads fund_account, the same column setFundAccount writes.
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}
	/**
	 * 获取委托日期 
	 * 
	 * @return
	 */
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	/**
	 * 获取定位串 
	 * 
	 * @return
	 */
	public String getPositionStr() {
		// Reads position_str, the same column setPositionStr writes.
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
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
	 * 获取产品属性 
	 * 
	 * @return
	 */
	public String getProdProp() {
		return mBizDataset != null ? mBizDataset.getString("prod_prop") : "";
	}
	/**
	 * 获取产品TA代码 
	 * 
	 * @return
	 */
	public String getProdtaNo() {
		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}
	/**
	 * 获取申报编号 
	 * 
	 * @return
	 */
	public String getReportNo() {
		return mBizDataset != null ? mBizDataset.getString("report_no") : "";
	}
	/**
	 * 获取资金帐号 
	 * 
	 * @return
	 */
	public String getSecumAccount() {
		// Reads secum_account, the column setSecumAccount writes.
		return mBizDataset != null ? mBizDataset.getString("secum_account") : "";
	}
	/**
	 * 获取流水号 
	 * 
	 * @return
	 */
	public String getSerialNo() {
		// Reads serial_no, the column setSerialNo writes; this is the last getter in the class.
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}


}
