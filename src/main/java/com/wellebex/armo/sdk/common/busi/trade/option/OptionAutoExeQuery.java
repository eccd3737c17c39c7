/*
 * Builds the option request for function number 9150 on OptionTradePacket and reads back columns
 * such as agreement_id, optexe_stg_kind, optexe_stg_value and agree_amount. The five setters write
 * their filter columns into one row of the inherited mBizDataset, appended only when the dataset
 * is empty, and each getter reads one column by name. Several columns, including agreement_id,
 * exchange_type, optexe_stg_kind, option_code and position_str, have both a setter and a getter,
 * so a getter returns whatever value the dataset holds under that name. A null dataset makes
 * setters no-ops and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionAutoExeQuery extends com.wellebex.armo.sdk.common.busi.trade.option.OptionTradePacket {

	/* 功能号 */
	public final static int FUNCTION_ID = 9150;

	/**
	 * 生成一个新的可发送的请求包。
	 */
	public OptionAutoExeQuery() {
		// FUNCTION_ID goes to OptionTradePacket, so the packet carries function number 9150.
		super(FUNCTION_ID);
	}

	public OptionAutoExeQuery(byte[] b) {
		super(b);
		// Runs after super(b); FUNCTION_ID is an int, so the inherited int overload is used, not a
		// String setter.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 设置(agreement_id)字段数据
	 * 
	 * @param agreement_id
	 *            预约号
	 */
	public void setAgreementId(String agreement_id) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("agreement_id");
			// Appends the row on the first setter call only; e.g. setAgreementId then
			// setOptionCode still leaves one row.
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("agreement_id", agreement_id);
		}
	}

	/**
	 * 设置(exchange_type)字段数据
	 * 
	 * @param exchange_type
	 *            交易市场
	 */
	@Override
	public void setExchangeType(String exchange_type) {
		// Overrides the inherited setter, using the same column, row and write steps as the other
		// setters.
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("exchange_type");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("exchange_type", exchange_type);
		}
	}

	/**
	 * 设置(optexe_stg_kind)字段数据
	 * 
	 * @param optexe_stg_kind
	 *            行权策略类型
	 */
	public void setOptexeStgKind(String optexe_stg_kind) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("optexe_stg_kind");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("optexe_stg_kind", optexe_stg_kind);
		}
	}

	/**
	 * 设置(option_code)字段数据
	 * 
	 * @param option_code
	 *            期权合约代码
	 */
	public void setOptionCode(String option_code) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("option_code");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("option_code", option_code);
		}
	}

	/**
	 * 设置(position_str)字段数据
	 * 
	 * @param position_str
	 *            定位数据
	 */
	public void setPositionStr(String position_str) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("position_str");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("position_str", position_str);
		}
	}

	/**
	 * 设置(request_num)字段数据
	 * 
	 * @param request_num
	 *            请求数
	 */
	public void setRequestNum(String request_num) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("request_num");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("request_num", request_num);
		}
	}

	/**
	 * 获取(agree_amount)字段的值
	 * 
	 * @return 预约数量
	 */
	public String getAgreeAmount() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("agree_amount") : "";
	}

	/**
	 * 获取(agreement_id)字段的值
	 * 
	 * @return 预约号
	 */
	public String getAgreementId() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("agreement_id") : "";
	}

	/**
	 * 获取(branch_no)字段的值
	 * 
	 * @return 分支机构
	 */
	public String getBranchNo() {
		// Reads branch_no, a column this packet has no setter for.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("branch_no") : "";
	}

	/**
	 * 获取(client_id)字段的值
	 * 
	 * @return 客户代码
	 */
	@Override
	public String getClientId() {
		// Overrides the inherited getter to read client_id from mBizDataset, falling back to "".
		return this.mBizDataset != null ? this.mBizDataset
				.getString("client_id") : "";
	}

	/**
	 * 获取(end_date)字段的值
	 * 
	 * @return 截止日期
	 */
	public String getEndDate() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("end_date") : "";
	}

	/**
	 * 获取(exchange_type)字段的值
	 * 
	 * @return 交易市场
	 */
	public String getExchangeType() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("exchange_type") : "";
	}

	/**
	 * 获取(fund_account)字段的值
	 * 
	 * @return 资金账号
	 */
	@Override
	public String getFundAccount() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("fund_account") : "";
	}

	/**
	 * 获取(init_date)字段的值
	 * 
	 * @return 发起日期
	 */
	public String getInitDate() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("init_date") : "";
	}

	/**
	 * 获取(optexe_stg_kind)字段的值
	 * 
	 * @return 行权策略类型
	 */
	public String getOptexeStgKind() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("optexe_stg_kind") : "";
	}

	/**
	 * 获取(optexe_stg_value)字段的值
	 * 
	 * @return 行权策略适用值
	 */
	public String getOptexeStgValue() {
		// This class has no setter for optexe_stg_value; OptionAutoExeResignPacket has one for the
		// same column name.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("optexe_stg_value") : "";
	}

	/**
	 * 获取(option_code)字段的值
	 * 
	 * @return 期权合约代码
	 */
	public String getOptionCode() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("option_code") : "";
	}

	/**
	 * 获取(position_str)字段的值
	 * 
	 * @return 定位串
	 */
	public String getPositionStr() {
		// Returns position_str as text, or "" without a dataset.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("position_str") : "";
	}

}
