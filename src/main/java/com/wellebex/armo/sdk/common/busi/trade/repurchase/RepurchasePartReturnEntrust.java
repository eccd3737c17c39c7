/*
 * Wraps a TradePacket with one request field and three reply fields. The request field,
 * occur_balance, is written into the first row of the inherited mBizDataset. The reply fields,
 * balance, interest and penalty_balance, are read back as strings. With no dataset, the setter
 * does nothing and each getter returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchasePartReturnEntrust extends
		TradePacket {

	public static final int FUNCTION_ID = 28541;

	public RepurchasePartReturnEntrust(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	public RepurchasePartReturnEntrust() {
		super(FUNCTION_ID);
	}

	public void setOccurBalance(String sOccurBalance) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("occur_balance");
			// Appends a row only when none exists, so updateString has a row to write into.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("occur_balance", sOccurBalance);
		}
	}

	public String getBalance() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("balance"));
		}
		return "";
	}

	public String getInterest() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("interest"));
		}
		return "";
	}

	public String getPenaltyBalance() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("penalty_balance"));
		}
		return "";
	}
}
