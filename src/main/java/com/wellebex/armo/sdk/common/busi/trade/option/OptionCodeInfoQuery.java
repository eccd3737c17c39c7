/*
 * Queries contract information for function 9100. The request fields option_code, option_type,
 * position_str, request_num and stock_code go into the inherited dataset mBizDataset through
 * setters that add the column, create a row only when the dataset is empty, and store the string.
 * The reply is read from the same dataset through getters covering prices, amount limits, dates,
 * status flags and identifiers. Each getter returns the empty string when there is no dataset and
 * otherwise the named column's value as getString gives it.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionCodeInfoQuery extends OptionTradePacket {
	public static final int FUNCTION_ID = 9100;

	/** 期权合约信息 */
	public OptionCodeInfoQuery(byte[] data) {
		super(data);
		// Setting the id after super(data) makes a packet parsed from bytes report this query's
		// FUNCTION_ID.
		setFunctionId(FUNCTION_ID);
	}

	/** 期权合约信息 */
	public OptionCodeInfoQuery() {
		super(FUNCTION_ID);
	}

	public void setOptionCode(String optionCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("option_code");
			// With an empty dataset, the first setter to run appends the row; later setters find a
			// row and skip this, so the order of setter calls does not matter for row creation.
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("option_code", optionCode);
		}
	}

	public void setOptionType(String optionType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("option_type");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("option_type", optionType);
		}
	}

	/**
	 * position_str is both a request field and a reply field (see getPositionStr), so the value
	 * from one reply can be passed into the next request as a string without conversion.
	 */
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

	/**
	 * Numeric reply values such as this one are returned as strings without parsing, so callers
	 * convert them and must allow for the empty string returned when there is no dataset.
	 */
	public String getAmountPerHand() {
		return mBizDataset != null ? mBizDataset.getString("amount_per_hand") : "";
	}

	public String getBeginDate() {
		return mBizDataset != null ? mBizDataset.getString("begin_date") : "";
	}

	public String getClosePrice() {
		return mBizDataset != null ? mBizDataset.getString("close_price") : "";
	}

	public String getEndDate() {
		return mBizDataset != null ? mBizDataset.getString("end_date") : "";
	}

	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	public String getExeBeginDate() {
		return mBizDataset != null ? mBizDataset.getString("exe_begin_date") : "";
	}

	public String getExeEndDate() {
		return mBizDataset != null ? mBizDataset.getString("exe_end_date") : "";
	}

	public String getExercisePrice() {
		return mBizDataset != null ? mBizDataset.getString("exercise_price") : "";
	}

	public String getInitperBalance() {
		return mBizDataset != null ? mBizDataset.getString("initper_balance") : "";
	}

	/**
	 * limit_high_amount, limit_low_amount, mkt_high_amount and mkt_low_amount are four separate
	 * columns, each read on its own; nothing here relates them.
	 */
	public String getLimitHighAmount() {
		return mBizDataset != null ? mBizDataset.getString("limit_high_amount") : "";
	}

	public String getLimitLowAmount() {
		return mBizDataset != null ? mBizDataset.getString("limit_low_amount") : "";
	}

	public String getMktHighAmount() {
		return mBizDataset != null ? mBizDataset.getString("mkt_high_amount") : "";
	}

	public String getMktLowAmount() {
		return mBizDataset != null ? mBizDataset.getString("mkt_low_amount") : "";
	}

	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * opt_close_price is a different column from close_price, which getClosePrice reads, so the
	 * two are fetched separately.
	 */
	public String getOptClosePrice() {
		return mBizDataset != null ? mBizDataset.getString("opt_close_price") : "";
	}

	public String getOptcodeStatus() {
		return mBizDataset != null ? mBizDataset.getString("optcode_status") : "";
	}

	public String getOptcontractId() {
		return mBizDataset != null ? mBizDataset.getString("optcontract_id") : "";
	}

	/**
	 * opt_down_price and opt_up_price (see getOptUpPrice) are read independently; nothing here
	 * checks that one is below the other.
	 */
	public String getOptDownPrice() {
		return mBizDataset != null ? mBizDataset.getString("opt_down_price") : "";
	}

	public String getOptFinalStatus() {
		return mBizDataset != null ? mBizDataset.getString("opt_final_status") : "";
	}

	public String getOptionCode() {
		return mBizDataset != null ? mBizDataset.getString("option_code") : "";
	}

	public String getOptionFlag() {
		return mBizDataset != null ? mBizDataset.getString("option_flag") : "";
	}

	public String getOptionMode() {
		return mBizDataset != null ? mBizDataset.getString("option_mode") : "";
	}

	public String getOptionName() {
		return mBizDataset != null ? mBizDataset.getString("option_name") : "";
	}

	public String getOptionType() {
		return mBizDataset != null ? mBizDataset.getString("option_type") : "";
	}

	public String getOptionVersion() {
		return mBizDataset != null ? mBizDataset.getString("option_version") : "";
	}

	public String getOptOpenStatus() {
		return mBizDataset != null ? mBizDataset.getString("opt_open_status") : "";
	}

	public String getOptPriceStep() {
		return mBizDataset != null ? mBizDataset.getString("opt_price_step") : "";
	}

	public String getOptUpdatedStatus() {
		return mBizDataset != null ? mBizDataset.getString("opt_updated_status") : "";
	}

	public String getOptUpPrice() {
		return mBizDataset != null ? mBizDataset.getString("opt_up_price") : "";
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

	public String getUnclosedAmount() {
		return mBizDataset != null ? mBizDataset.getString("unclosed_amount") : "";
	}

}
