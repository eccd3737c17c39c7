/*
 * Builds a packet that queries entrusts on wealth products, with function id 10076, and reads each
 * returned entrust field from the inherited mBizDataset. Setters store filters such as entrust
 * date, business flag, entrust status, query mode and type, sort direction, request count and
 * position string. They all write into one shared row, which is added on the first write when the
 * dataset is empty. Getters return column values, or an empty string when there is no dataset.
 * getClientId and getFundAccount override TradePacket's versions so that they read client_id and
 * fund_account from this dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 查询私有委托(理财产品)
 * 
 */
public class FinanceSecuSubEntrustQuery extends TradePacket {

	/**
	 * The no-argument constructor hands this id to the parent, and the byte-array constructor
	 * applies it after the parent is built from srcData.
	 */
	public static final int FUNCTION_ID = 10076;

	public FinanceSecuSubEntrustQuery(byte[] srcData) {
		super(srcData);
		// Runs after the parent has been built from srcData, so the function id ends up as
		// FUNCTION_ID.
		setFunctionId(FUNCTION_ID);
	}

	public FinanceSecuSubEntrustQuery() {
		super(FUNCTION_ID);
	}

	public void setAllotNo(String value) {
		// A null dataset makes this setter and every other one here a silent no-op.
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("allot_no");
			// A row is added only when none exists. For example, after setEntrustDate appends the
			// first row, setQueryMode sees a row count of 1 and writes into that same row.
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("allot_no", value);
		}
	}
	public void setEnBusinessFlag(String value) {
		if (mBizDataset != null)
		{		
			// Writes en_business_flag, a different column from business_flag, which
			// getBusinessFlag reads.
			mBizDataset.addColumn("en_business_flag");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_business_flag", value);
		}
	}
	public void setEnEntrustStatus(String value) {
		if (mBizDataset != null)
		{		
			// Writes en_entrust_status, while getEntrustStatus reads entrust_status, so the filter
			// and the returned status are separate columns.
			mBizDataset.addColumn("en_entrust_status");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_entrust_status", value);
		}
	}
	public void setEntrustDate(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("entrust_date");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_date", value);
		}
	}
	public void setPositionStr(String value) {
		if (mBizDataset != null)
		{		
			// position_str is also read by getPositionStr, so a position string from one result
			// can be passed back here on a later request.
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", value);
		}
	}
	public void setProdAccount(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("prod_account");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_account", value);
		}
	}
	public void setProdCode(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_code", value);
		}
	}
	public void setProdtaNo(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prodta_no", value);
		}
	}
	public void setProdType(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("prod_type");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_type", value);
		}
	}
	public void setQueryMode(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("query_mode");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_mode", value);
		}
	}
	public void setQueryType(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("query_type");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", value);
		}
	}
	public void setRequestNum(String value) {
		if (mBizDataset != null)
		{		
			// The request count is stored as text with no numeric check in this method.
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", value);
		}
	}
	public void setSortDirection(String value) {
		if (mBizDataset != null)
		{		
			// Stored as given under sort_direction; no value is checked here.
			mBizDataset.addColumn("sort_direction");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("sort_direction", value);
		}
	}



	/**
	 * 代办单位代码
	 */
	public String getAgencyNo() {
		return mBizDataset != null ? mBizDataset.getString("agency_no") : "";
	}
	/**
	 * 分单网点
	 */
	public String getAllotNo() {
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}
	/**
	 * 营业部代码
	 */
	public String getBranchNo() {
		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}
	/**
	 * 交易种类
	 */
	public String getBusinessFlag() {
		return mBizDataset != null ? mBizDataset.getString("business_flag") : "";
	}
	/**
	 * 客户代码
	 */
	@Override
	public String getClientId() {
		// Overrides the parent's getter, so through this class the client id comes from the
		// business dataset, or is an empty string when there is none.
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}
	/**
	 * 当前日期
	 */
	public String getCurrDate() {
		return mBizDataset != null ? mBizDataset.getString("curr_date") : "";
	}
	/**
	 * 当前时间
	 */
	public String getCurrTime() {
		return mBizDataset != null ? mBizDataset.getString("curr_time") : "";
	}
	/**
	 * 委托份额
	 */
	public String getEntrustAmount() {
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}
	/**
	 * 委托金额
	 */
	public String getEntrustBalance() {
		return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
	}
	/**
	 * 委托日期
	 */
	public String getEntrustDate() {
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}
	/**
	 * 委托价格
	 */
	public String getEntrustPrice() {
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}
	/**
	 * 委托状态
	 */
	public String getEntrustStatus() {
		return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
	}
	/**
	 * 委托时间
	 */
	public String getEntrustTime() {
		return mBizDataset != null ? mBizDataset.getString("entrust_time") : "";
	}
	/**
	 * 冻结份额
	 */
	public String getForzenAmount() {
		return mBizDataset != null ? mBizDataset.getString("forzen_amount") : "";
	}
	/**
	 * 冻结金额
	 */
	public String getFrozenBalance() {
		return mBizDataset != null ? mBizDataset.getString("frozen_balance") : "";
	}
	/**
	 * 资金账号
	 */
	@Override
	public String getFundAccount() {
		// Overrides the parent's getter to read fund_account from the business dataset, returning
		// an empty string when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}
	/**
	 * 期望交易日期
	 */
	public String getHopeDate() {
		return mBizDataset != null ? mBizDataset.getString("hope_date") : "";
	}
	/**
	 * 初始化日期
	 */
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	/**
	 * 币种
	 */
	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}
	/**
	 * 缴款方式
	 */
	public String getPayKind() {
		return mBizDataset != null ? mBizDataset.getString("pay_kind") : "";
	}
	/**
	 * 定位串
	 */
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}
	/**
	 * 产品资金账号
	 */
	public String getProdAccount() {
		// prod_account is also written by setProdAccount, so this getter and that setter share one
		// column.
		return mBizDataset != null ? mBizDataset.getString("prod_account") : "";
	}
	/**
	 * 产品代码
	 */
	public String getProdCode() {
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}
	/**
	 * 产品名称
	 */
	public String getProdName() {
		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
	}
	/**
	 * 风险揭示标志
	 */
	public String getProdriskFlag() {
		return mBizDataset != null ? mBizDataset.getString("prodrisk_flag") : "";
	}
	/**
	 * 产品编码
	 */
	public String getProdtaNo() {
		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}
	/**
	 * 产品类别（0-非集合类产品；1-集合类产品）
	 */
	public String getProdType() {
		return mBizDataset != null ? mBizDataset.getString("prod_type") : "";
	}
	/**
	 * 原交易产品代码
	 */
	public String getSwitchProdCode() {
		// Reads switch_prod_code, a column separate from prod_code, which getProdCode returns.
		return mBizDataset != null ? mBizDataset.getString("switch_prod_code") : "";
	}
	/**
	 * 撤单标志
	 */
	public String getWithdrawFlag() {
		return mBizDataset != null ? mBizDataset.getString("withdraw_flag") : "";
	}
}
