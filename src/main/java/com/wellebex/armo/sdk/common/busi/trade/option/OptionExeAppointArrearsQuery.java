/*
 * Carries function id 9126. A caller sets fund_account_opt and stock_code as filters in the first
 * row of mBizDataset. After a reply, the getters read branch, client, account, debt, settlement,
 * short_amount and short_balance columns back as strings. Setters are silent no-ops and getters
 * return "" when mBizDataset is null. getClientId and getFundAccount override inherited getters so
 * that they read the business dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionExeAppointArrearsQuery extends OptionTradePacket {

	public static final int FUNCTION_ID = 9126;


	/**
	 * 功能号为9126的查询
	 * @param buf
	 */
	public OptionExeAppointArrearsQuery(byte[] buf) {
		super(buf);
		// Set after super(buf) so a packet built from bytes ends with FUNCTION_ID as its id.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 功能号为9126的查询
	 *
	 */
	public OptionExeAppointArrearsQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置业务字段:期权资金帐号
	 * @param fundAccountOpt 期权资金帐号
	 */
	public void setFundAccountOpt(String fundAccountOpt) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account_opt");
			// Only the first setter call appends a row; both setters then write into that one row,
			// in either order.
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account_opt", fundAccountOpt);
		}
	}

	/**
	 * 设置业务字段:证券代码
	 * @param stockCode 证券代码
	 */
	public void setStockCode(String stockCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}

	/**
	 * 获取返回业务字段:分支机构
	 * @return 分支机构
	 */
	public String getBranchNo() {
		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}

	/**
	 * 获取返回业务字段:客户代码
	 * @return 客户代码
	 */
	@Override
	public String getClientId() {
		// Overrides the inherited getter to read client_id from mBizDataset, giving "" if there is
		// no dataset.
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * 获取返回业务字段:负债类别
	 * @return 负债类别
	 */
	public String getDebtType() {
		return mBizDataset != null ? mBizDataset.getString("debt_type") : "";
	}

	/**
	 * 获取返回业务字段:交易市场
	 * @return 交易市场
	 */
	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	/**
	 * 获取返回业务字段:资金帐号
	 * @return 资金帐号
	 */
	@Override
	public String getFundAccount() {
		// Follows the same override pattern: fund_account comes from the business dataset and is
		// separate from the fund_account_opt column.
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * 获取返回业务字段:期权资金帐号
	 * @return 期权资金帐号
	 */
	public String getFundAccountOpt() {
		// Reads back the same column that setFundAccountOpt writes.
		return mBizDataset != null ? mBizDataset.getString("fund_account_opt") : "";
	}

	/**
	 * 获取返回业务字段:初始化日期
	 * @return 初始化日期
	 */
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * 获取返回业务字段:期权账号
	 * @return 期权账号
	 */
	public String getOptionAccount() {
		return mBizDataset != null ? mBizDataset.getString("option_account") : "";
	}

	/**
	 * 获取返回业务字段:结算数量
	 * @return 结算数量
	 */
	public String getSettleAmount() {
		return mBizDataset != null ? mBizDataset.getString("settle_amount") : "";
	}

	/**
	 * 获取返回业务字段:结算金额
	 * @return 结算金额
	 */
	public String getSettleBalance() {
		return mBizDataset != null ? mBizDataset.getString("settle_balance") : "";
	}

	/**
	 * 获取返回业务字段:可行权数量
	 * @return 可行权数量
	 */
	public String getShortAmount() {
		// short_amount and short_balance are returned as raw text, and the caller parses any
		// numbers.
		return mBizDataset != null ? mBizDataset.getString("short_amount") : "";
	}

	/**
	 * 获取返回业务字段:可用保证金
	 * @return 可用保证金
	 */
	public String getShortBalance() {
		return mBizDataset != null ? mBizDataset.getString("short_balance") : "";
	}

	/**
	 * 获取返回业务字段:证券代码
	 * @return 证券代码
	 */
	public String getStockCode() {
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}

	/**
	 * 获取返回业务字段:证券名称
	 * @return 证券名称
	 */
	public String getStockName() {
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}

	/**
	 * 获取返回业务字段:证券类别
	 * @return 证券类别
	 */
	public String getStockType() {
		return mBizDataset != null ? mBizDataset.getString("stock_type") : "";
	}
}
