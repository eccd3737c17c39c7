/*
 * Builds the option request for function number 9122 on OptionTradePacket, taking only money_type
 * as input and reading balance, bail, risk-degree and quota columns back by name. All values pass
 * through the inherited mBizDataset as strings: the setter names the column, appends a row if none
 * exists and writes the value, and each getter reads one column. Numbers such as asset_balance
 * therefore come back as text and must be parsed by the caller, and a null dataset yields an empty
 * string.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionAssetsQuery extends com.wellebex.armo.sdk.common.busi.trade.option.OptionTradePacket {

	/* 功能号 */
	public final static int FUNCTION_ID = 9122;

	/**
	 * 生成一个新的可发送的请求包。
	 */
	public OptionAssetsQuery() {
		// FUNCTION_ID goes to OptionTradePacket, giving the packet function number 9122.
		super(FUNCTION_ID);
	}

	public OptionAssetsQuery(byte[] b) {
		super(b);
		// Applied after super(b) builds the packet from bytes; the int argument uses the inherited
		// int overload.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 设置(money_type)字段数据
	 * 
	 * @param money_type
	 *            币种
	 */
	public void setMoneyType(String money_type) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("money_type");
			// money_type is the only input column, so this check is the only place a row is
			// appended in this class.
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("money_type", money_type);
		}
	}

	/**
	 * 获取(asset_balance)字段的值
	 * 
	 * @return 总资产
	 */
	public String getAssetBalance() {
		// An empty string here can mean a missing dataset, so check it before parsing; e.g.
		// Double.parseDouble("") throws NumberFormatException.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("asset_balance") : "";
	}

	/**
	 * 获取(current_balance)字段的值
	 * 
	 * @return 当前余额
	 */
	public String getCurrentBalance() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("current_balance") : "";
	}

	/**
	 * 获取(dyna_market_value)字段的值
	 * 
	 * @return 动态权益
	 */
	public String getDynaMarketValue() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("dyna_market_value") : "";
	}

	/**
	 * 获取(enable_bail_balance)字段的值
	 * 
	 * @return 可用保证金
	 */
	public String getEnableBailBalance() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("enable_bail_balance") : "";
	}

	/**
	 * 获取(enable_balance)字段的值
	 * 
	 * @return 可用资金
	 */
	public String getEnableBalance() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("enable_balance") : "";
	}

	/**
	 * 获取(enable_pur_balance)字段的值
	 * 
	 * @return 期权可用金额
	 */
	public String getEnablePurBalance() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("enable_pur_balance") : "";
	}

	/**
	 * 获取(fund_asset)字段的值
	 * 
	 * @return 账户权益
	 */
	public String getFundAsset() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("fund_asset") : "";
	}

	/**
	 * 获取(income_balance)字段的值
	 * 
	 * @return 盈亏合计
	 */
	public String getIncomeBalance() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("income_balance") : "";
	}

	/**
	 * 获取(pur_quota)字段的值
	 * 
	 * @return 买入限额
	 */
	public String getPurQuota() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("pur_quota") : "";
	}

	/**
	 * 获取(real_risk_degree)字段的值
	 * 
	 * @return 实时风险度
	 */
	public String getRealRiskDegree() {
		// real_risk_degree and risk_degree are separate columns, read by separate getters.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("real_risk_degree") : "";
	}

	/**
	 * 获取(real_used_bail)字段的值
	 * 
	 * @return 实时已用保证金
	 */
	public String getRealUsedBail() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("real_used_bail") : "";
	}

	/**
	 * 获取(risk_degree)字段的值
	 * 
	 * @return 风险度
	 */
	public String getRiskDegree() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("risk_degree") : "";
	}

	/**
	 * 获取(used_bail_balance)字段的值
	 * 
	 * @return 已用保证金
	 */
	public String getUsedBailBalance() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("used_bail_balance") : "";
	}

	/**
	 * 获取(used_pur_balance)字段的值
	 * 
	 * @return 期权买入额
	 */
	public String getUsedPurBalance() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("used_pur_balance") : "";
	}

}
