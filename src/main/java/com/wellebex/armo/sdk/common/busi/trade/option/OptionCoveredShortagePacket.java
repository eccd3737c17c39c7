/*
 * Builds the request for function 9129 from position_str, request_num and stock_code. It reads the
 * reply's account, stock and covered amount columns from the same inherited dataset mBizDataset.
 * Setters do nothing without a dataset; otherwise they add the column, create a row only when none
 * exists and store the string. Getters return the empty string without a dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionCoveredShortagePacket extends OptionTradePacket {
	public static final int FUNCTION_ID = 9129;

	/** 备兑缺口数量查询 */
	public OptionCoveredShortagePacket(byte[] data) {
		super(data);
		// The id is set after super(data) so that a packet built from received bytes reports
		// FUNCTION_ID.
		setFunctionId(FUNCTION_ID);
	}

	/** 备兑缺口数量查询 */
	public OptionCoveredShortagePacket() {
		super(FUNCTION_ID);
	}

	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", positionStr);
		}
	}

	public void setRequestNum(String requestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", requestNum);
		}
	}

	public void setStockCode(String stockCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", stockCode);
		}
	}

	public String getBranchNo() {
		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}

	/**
	 * Overridden, as getFundAccount is, so that the client id comes from the reply's business
	 * dataset.
	 */
	@Override
	public String getClientId() {
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * covered_lock_amount, covered_preshort_amount and covered_short_amount are three separate
	 * columns returned as unparsed strings; nothing here adds or compares them.
	 */
	public String getCoveredLockAmount() {
		return mBizDataset != null ? mBizDataset.getString("covered_lock_amount") : "";
	}

	public String getCoveredPreshortAmount() {
		return mBizDataset != null ? mBizDataset.getString("covered_preshort_amount") : "";
	}

	public String getCoveredShortAmount() {
		return mBizDataset != null ? mBizDataset.getString("covered_short_amount") : "";
	}

	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	@Override
	public String getFundAccount() {
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	public String getOptionAccount() {
		return mBizDataset != null ? mBizDataset.getString("option_account") : "";
	}

	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	public String getStockCode() {
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}

	public String getStockType() {
		return mBizDataset != null ? mBizDataset.getString("stock_type") : "";
	}

}
