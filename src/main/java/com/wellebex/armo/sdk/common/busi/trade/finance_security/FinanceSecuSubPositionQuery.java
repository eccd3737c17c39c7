/*
 * Wraps a sub-product position query as a TradePacket whose request fields and result fields all
 * live in the inherited mBizDataset, keyed by column name. Each setter ensures its column exists,
 * creates the single data row if the dataset is empty, and writes the string value into it. Each
 * getter reads a column back, or returns an empty string when there is no dataset. Both
 * constructors tag the packet with FUNCTION_ID 10077, either for a new request or for one rebuilt
 * from a byte array.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FinanceSecuSubPositionQuery extends TradePacket{


    /**
	 * 子产品持仓查询
	 * 设置系统中主产品代码单据编码
	 */
	public void setAllotNo(String s) {
		// With no dataset, the setter does nothing and throws nothing, so the value is silently
		// dropped; the column is added before the update so that updateString has a field named
		// "allot_no" to write into.
		if (mBizDataset != null) {
			mBizDataset.addColumn("allot_no");
			// Only the first setter called on an empty dataset appends a row. For example,
			// setAllotNo on zero rows appends one and writes into it, and a later setProdCode sees
			// a count of 1 and reuses that row.
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("allot_no", s);

		}
	}
	/**
	 * 子产品持仓查询
	 * 获取系统中主产品代码单据编码
	 */
	public String getAllotNo() {
		// The empty string for a missing dataset cannot be told apart from a column that holds an
		// empty value.
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}
	/**
	 * 子产品持仓查询
	 * 获取营业部编号
	 */
	public String getBranchNo() {
		// No setter in this class writes "branch_no", and the same holds for the buy date, cost
		// price, amount, money type and product name getters, so these values come only from a
		// dataset that already holds the columns.
		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}
	/**
	 * 子产品持仓查询
	 * 获取买入日期
	 */
	public String getBuyDate() {
		return mBizDataset != null ? mBizDataset.getString("buy_date") : "";
	}
	/**
	 * 子产品持仓查询
	 * 获取客户标识/营业部/组别
	 */
	@Override
	public String getClientId() {
		// Overrides the TradePacket accessor so the client id is read from this packet's business
		// dataset column rather than from the superclass.
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}
	/**
	 * 子产品持仓查询
	 * 获取成本价
	 */
	public String getCostPrice() {
		return mBizDataset != null ? mBizDataset.getString("cost_price") : "";
	}
	/**
	 * 子产品持仓查询
	 * 获取产品总份数/金额
	 */
	public String getCurrentAmount() {
		return mBizDataset != null ? mBizDataset.getString("current_amount") : "";
	}
	/**
	 * 子产品持仓查询
	 * 获取可用份数/金额
	 */
	public String getEnableAmount() {
		return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
	}
	/**
	 * 子产品持仓查询
	 * 获取冻结份数/金额
	 */
	public String getFrozenAmount() {
		return mBizDataset != null ? mBizDataset.getString("frozen_amount") : "";
	}
	/**
	 * 子产品持仓查询
	 * 获取资金账户
	 */
	@Override
	public String getFundAccount() {
		// Overrides the superclass accessor in the same way, reading "fund_account" from the
		// business dataset.
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}
	/**
	 * 子产品持仓查询
	 * 获取币种
	 */
	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}
	/**
	 * 子产品持仓查询
	 * 设置查询串
	 */
	public void setPositionStr(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("position_str", s);

		}
	}
	/**
	 * 子产品持仓查询
	 * 获取查询串
	 */
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}
	/**
	 * 子产品持仓查询
	 * 设置上海/深圳证券账户代码
	 */
	public void setProdAccount(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_account");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("prod_account", s);

		}
	}
	/**
	 * 子产品持仓查询
	 * 获取上海/深圳证券账户代码
	 */
	public String getProdAccount() {
		return mBizDataset != null ? mBizDataset.getString("prod_account") : "";
	}
	/**
	 * 子产品持仓查询
	 * 设置证券代码
	 */
	public void setProdCode(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("prod_code", s);

		}
	}
	/**
	 * 子产品持仓查询
	 * 获取证券代码
	 */
	public String getProdCode() {
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}
	/**
	 * 子产品持仓查询
	 * 获取证券名称
	 */
	public String getProdName() {
		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
	}
	/**
	 * 子产品持仓查询
	 * 设置产品ta帐号
	 */
	public void setProdtaNo(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("prodta_no", s);

		}
	}
	/**
	 * 子产品持仓查询
	 * 获取产品ta帐号
	 */
	public String getProdtaNo() {
		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}
	/**
	 * 子产品持仓查询
	 * 设置产品类别
	 */
	public void setProdType(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_type");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("prod_type", s);

		}
	}
	/**
	 * 子产品持仓查询
	 * 获取产品类别
	 */
	public String getProdType() {
		return mBizDataset != null ? mBizDataset.getString("prod_type") : "";
	}
	/**
	 * 子产品持仓查询
	 * 设置查询类型
	 */
	public void setQueryMode(String s) {
		// Query mode and request number can be written but have no getters in this class, so they
		// act only as request inputs.
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_mode");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("query_mode", s);

		}
	}
	/**
	 * 子产品持仓查询
	 * 设置请求行数
	 */
	public void setRequestNum(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("request_num", s);

		}
	}
	/**
	 * Rebuilds a packet from raw bytes, then explicitly sets the function id after the superclass
	 * constructor so that the packet carries FUNCTION_ID.
	 */
	public FinanceSecuSubPositionQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}
	public FinanceSecuSubPositionQuery() {
		// Builds an empty request whose id is passed straight to the superclass.
		super(FUNCTION_ID);
	}
	/**
	 * The id that both constructors use to tag this packet type.
	 */
	public final static int FUNCTION_ID = 10077;
}
