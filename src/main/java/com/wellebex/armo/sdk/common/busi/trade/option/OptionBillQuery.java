/*
 * Carries a query for function 9196. Setters place the request fields (date range, money type,
 * position string, query mode and request count) into the inherited dataset mBizDataset. Getters
 * read reply fields such as fares, balances, bank details and option identifiers back out of that
 * same dataset. Every setter uses one pattern: nothing happens without a dataset, the column is
 * added, a row is created only if none exists, then the string is stored. Getters return the empty
 * string when there is no dataset and otherwise whatever getString yields for the named column.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionBillQuery extends OptionTradePacket {
	public static final int FUNCTION_ID = 9196;

	public OptionBillQuery(byte[] data) {
		super(data);
		// The function id is set after the parent constructor has taken the bytes, so a packet
		// built from received data still reports FUNCTION_ID.
		setFunctionId(FUNCTION_ID);
	}

	public OptionBillQuery() {
		// The parent receives the id directly and no dataset content is written here, so the
		// setters below do nothing unless the parent leaves mBizDataset non-null.
		super(FUNCTION_ID);
	}

	public void setBeginDate(String beginDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("begin_date");
			// Only an empty dataset gets a row appended; once any row exists, this and the other
			// setters write into existing rows rather than adding new ones.
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("begin_date", beginDate);
		}
	}

	public void setEndDate(String endDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("end_date", endDate);
		}
	}

	public void setMoneyType(String moneyType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("money_type");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("money_type", moneyType);
		}
	}

	public void setPositionStrLong(String positionStrLong) {
		if (mBizDataset != null) {
			// position_str_long is both sent by this setter and read back by getPositionStrLong,
			// so a value taken from one reply can be passed as the next request's value unchanged.
			mBizDataset.addColumn("position_str_long");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str_long", positionStrLong);
		}
	}

	public void setQueryMode(String queryMode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_mode");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("query_mode", queryMode);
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

	public String getBankName() {
		// The empty string stands only for a missing dataset; a column absent from the reply is
		// left to getString itself.
		return mBizDataset != null ? mBizDataset.getString("bank_name") : "";
	}

	public String getBankNo() {
		return mBizDataset != null ? mBizDataset.getString("bank_no") : "";
	}

	public String getBusinessAmount() {
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
	}

	public String getBusinessBalance() {
		return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
	}

	public String getBusinessFlag() {
		return mBizDataset != null ? mBizDataset.getString("business_flag") : "";
	}

	public String getBusinessName() {
		return mBizDataset != null ? mBizDataset.getString("business_name") : "";
	}

	public String getBusinessType() {
		return mBizDataset != null ? mBizDataset.getString("business_type") : "";
	}

	public String getClearBalance() {
		return mBizDataset != null ? mBizDataset.getString("clear_balance") : "";
	}

	public String getExchangeFare() {
		return mBizDataset != null ? mBizDataset.getString("exchange_fare") : "";
	}

	/**
	 * The numbered columns exchange_fare0 to exchange_fare6 and exchange_farex each have their own
	 * getter, separate from the unnumbered exchange_fare column read above.
	 */
	public String getExchangeFare0() {
		return mBizDataset != null ? mBizDataset.getString("exchange_fare0") : "";
	}

	public String getExchangeFare1() {
		return mBizDataset != null ? mBizDataset.getString("exchange_fare1") : "";
	}

	public String getExchangeFare2() {
		return mBizDataset != null ? mBizDataset.getString("exchange_fare2") : "";
	}

	public String getExchangeFare3() {
		return mBizDataset != null ? mBizDataset.getString("exchange_fare3") : "";
	}

	public String getExchangeFare4() {
		return mBizDataset != null ? mBizDataset.getString("exchange_fare4") : "";
	}

	public String getExchangeFare5() {
		return mBizDataset != null ? mBizDataset.getString("exchange_fare5") : "";
	}

	public String getExchangeFare6() {
		return mBizDataset != null ? mBizDataset.getString("exchange_fare6") : "";
	}

	public String getExchangeFarex() {
		return mBizDataset != null ? mBizDataset.getString("exchange_farex") : "";
	}

	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	public String getFare0() {
		return mBizDataset != null ? mBizDataset.getString("fare0") : "";
	}

	public String getFare1() {
		return mBizDataset != null ? mBizDataset.getString("fare1") : "";
	}

	public String getFare2() {
		return mBizDataset != null ? mBizDataset.getString("fare2") : "";
	}

	public String getFare3() {
		return mBizDataset != null ? mBizDataset.getString("fare3") : "";
	}

	public String getFarex() {
		return mBizDataset != null ? mBizDataset.getString("farex") : "";
	}

	/**
	 * Overridden so the fund account comes from this reply's business dataset, with the empty
	 * string when there is none.
	 */
	@Override
	public String getFundAccount() {
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	public String getOptionAccount() {
		return mBizDataset != null ? mBizDataset.getString("option_account") : "";
	}

	public String getOptionCode() {
		return mBizDataset != null ? mBizDataset.getString("option_code") : "";
	}

	public String getOptionName() {
		return mBizDataset != null ? mBizDataset.getString("option_name") : "";
	}

	public String getPositionStrLong() {
		return mBizDataset != null ? mBizDataset.getString("position_str_long") : "";
	}

	public String getStandardFare0() {
		return mBizDataset != null ? mBizDataset.getString("standard_fare0") : "";
	}

}
