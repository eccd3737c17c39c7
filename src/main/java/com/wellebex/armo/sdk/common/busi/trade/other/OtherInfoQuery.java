/*
 * Builds the two-field request for function 1510 and reads the reply's columns from the inherited
 * business dataset mBizDataset. Both setters add their column, create the single row if none
 * exists, and write the value, doing nothing when the dataset is null. The getters read columns by
 * name and return an empty string when it is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

public class OtherInfoQuery extends OtherTradeMarketPacket {
	public static final int FUNCTION_ID = 1510;

	public OtherInfoQuery(byte[] inByteArray) {
		super(inByteArray);
		// Applied after super(inByteArray), since the superclass call must come first and carries
		// no id here.
		setFunctionId(FUNCTION_ID);
	}

	public OtherInfoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * Calling this and setFuturesAccount in either order gives one row: whichever runs first sees
	 * zero rows and appends, and the other finds one and writes beside it.
	 */
	public void setContractCode(String contract_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("contract_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("contract_code", contract_code);
		}
	}

	public void setFuturesAccount(String futures_account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("futures_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("futures_account", futures_account);
		}
	}

	public String getAmountPerHand() {
		return mBizDataset != null ? 
				mBizDataset.getString("amount_per_hand") :
					"";
	}


	/**
	 * Reads the same contract_code column name that setContractCode writes.
	 */
	public String getContractCode() {
		return mBizDataset != null ? 
				mBizDataset.getString("contract_code") :
					"";
	}


	public String getContractName() {
		return mBizDataset != null ? 
				mBizDataset.getString("contract_name") :
					"";
	}


	public String getContractType() {
		return mBizDataset != null ? 
				mBizDataset.getString("contract_type") :
					"";
	}


	public String getDropUnit() {
		return mBizDataset != null ? 
				mBizDataset.getString("drop_unit") :
					"";
	}


	public String getExchangeName() {
		return mBizDataset != null ? 
				mBizDataset.getString("exchange_name") :
					"";
	}


	public String getFutuExchType() {
		return mBizDataset != null ? 
				mBizDataset.getString("futu_exch_type") :
					"";
	}


	public String getFutuPriceStep() {
		return mBizDataset != null ? 
				mBizDataset.getString("futu_price_step") :
					"";
	}


	public String getFutuReportUnit() {
		return mBizDataset != null ? 
				mBizDataset.getString("futu_report_unit") :
					"";
	}


	public String getHoldUnit() {
		return mBizDataset != null ? 
				mBizDataset.getString("hold_unit") :
					"";
	}


	public String getPriceUnit() {
		return mBizDataset != null ? 
				mBizDataset.getString("price_unit") :
					"";
	}


	public String getStopFlag() {
		return mBizDataset != null ? 
				mBizDataset.getString("stop_flag") :
					"";
	}


	public String getUnitName() {
		return mBizDataset != null ? 
				mBizDataset.getString("unit_name") :
					"";
	}
}
