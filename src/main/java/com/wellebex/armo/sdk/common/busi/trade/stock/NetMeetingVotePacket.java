/*
 * Wraps a trade packet with function id 28558 that writes five request columns through the
 * inherited mBizDataset and reads two result columns, error_code and error_result. Setters add a
 * column, append a row only when none exists, and write a string. All setters are skipped while
 * mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class NetMeetingVotePacket extends TradePacket {
	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28558;

	/**
	 * setFunctionId runs after super(packetBytes), so this id is applied last.
	 */
	public NetMeetingVotePacket(byte[] packetBytes) {
		super(packetBytes);
		setFunctionId(FUNCTION_ID);
	}

	public NetMeetingVotePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * The first setter on an empty dataset appends the single row, and later setters find a count
	 * of 1 and append nothing.
	 */
	public void setBatchInfo(String batch_info) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("batch_info");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("batch_info", batch_info);
		}
	}
	public void setExchangeType(String exchange_type) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", exchange_type);
		}
	}
	public void setMeetingSeq(String meeting_seq) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("meeting_seq");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("meeting_seq", meeting_seq);
		}
	}
	public void setStockAccount(String stock_account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", stock_account);
		}
	}
	public void setStockCode(String stock_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", stock_code);
		}
	}
	/**
	 * Both getters return an empty string when mBizDataset is null, which is the same value an
	 * empty stored string would give.
	 */
	public String getErrorCode() {
		return mBizDataset != null ? mBizDataset.getString("error_code") : "";
	}
	public String getErrorResult() {
		return mBizDataset != null ? mBizDataset.getString("error_result") : "";
	}
}
