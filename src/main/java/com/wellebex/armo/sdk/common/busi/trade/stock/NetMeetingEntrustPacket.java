/*
 * Wraps a trade packet whose function id is fixed to 28559, so callers can fill request fields and
 * read result fields by column name. Every setter and getter works on the inherited mBizDataset. A
 * setter adds its column, makes sure a row exists, then writes a string. A getter reads a string
 * by column name. While mBizDataset is null, setters do nothing and getters return an empty
 * string.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class NetMeetingEntrustPacket extends TradePacket {
	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28559;

	/**
	 * Builds the packet from received bytes. setFunctionId runs after super(packetBytes) returns,
	 * so this class's id is applied after anything the superclass constructor set.
	 */
	public NetMeetingEntrustPacket(byte[] packetBytes) {
		super(packetBytes);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Builds an empty outgoing packet and hands the function id straight to the superclass.
	 */
	public NetMeetingEntrustPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * Every setter follows the same steps: add the column, append a row only when the dataset has
	 * none, then write the value. The row-count check means several setters append only one row.
	 * For example, setBeginDate on an empty dataset appends the first row, and a later setEndDate
	 * sees a count of 1 and appends nothing.
	 */
	public void setBeginDate(String begin_date) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("begin_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("begin_date", begin_date);
		}
	}
	public void setEndDate(String end_date) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("end_date", end_date);
		}
	}
	/**
	 * Writes entrust_no, the same column name that getEntrustNo reads.
	 */
	public void setEntrustNo(String entrust_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_no", entrust_no);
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
	public void setPositionStr(String position_str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", position_str);
		}
	}
	public void setRequestNum(String request_num) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", request_num);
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
	/**
	 * Last request setter; like the others, it is skipped without any error when mBizDataset is
	 * null.
	 */
	public void setStockCode(String stock_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", stock_code);
		}
	}
	/**
	 * Getters read result columns by name and return an empty string rather than call into a null
	 * mBizDataset. What comes back for a column absent from the dataset depends on getString.
	 */
	public String getBranchNo() {
		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}
	public String getEntrustAmount() {
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}
	public String getEntrustDate() {
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}
	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}
	public String getEntrustStatus() {
		return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
	}
	public String getEntrustTime() {
		return mBizDataset != null ? mBizDataset.getString("entrust_time") : "";
	}
	public String getEntrustWay() {
		return mBizDataset != null ? mBizDataset.getString("entrust_way") : "";
	}
	/**
	 * exchange_type, entrust_no, position_str, stock_account and stock_code each have both a
	 * setter and a getter here, and each pair uses the same column name.
	 */
	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}
	public String getFundAccount() {
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	public String getMeetingName() {
		return mBizDataset != null ? mBizDataset.getString("meeting_name") : "";
	}
	public String getMeetingSeq() {
		return mBizDataset != null ? mBizDataset.getString("meeting_seq") : "";
	}
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}
	public String getReportNo() {
		return mBizDataset != null ? mBizDataset.getString("report_no") : "";
	}
	public String getReportTime() {
		return mBizDataset != null ? mBizDataset.getString("report_time") : "";
	}
	public String getStockAccount() {
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}
	public String getStockCode() {
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}
	public String getStockName() {
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}
	public String getVoteInfo() {
		return mBizDataset != null ? mBizDataset.getString("vote_info") : "";
	}
	public String getVoteMotion() {
		return mBizDataset != null ? mBizDataset.getString("vote_motion") : "";
	}
	public String getVoteNote() {
		return mBizDataset != null ? mBizDataset.getString("vote_note") : "";
	}
	/**
	 * An empty string returned here cannot be told apart from an empty value stored in vote_type.
	 */
	public String getVoteType() {
		return mBizDataset != null ? mBizDataset.getString("vote_type") : "";
	}
}
