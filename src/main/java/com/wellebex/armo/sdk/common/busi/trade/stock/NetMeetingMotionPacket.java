/*
 * Wraps a trade packet whose function id is fixed to 7805. It writes request columns and reads
 * result columns through the inherited mBizDataset. A setter adds its column, appends a row only
 * when the dataset has none, and writes a string. A getter returns the column's string, or an
 * empty string when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class NetMeetingMotionPacket extends TradePacket {
	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7805;

	/**
	 * Applies the id after super(packetBytes), so it comes after anything set by the superclass
	 * constructor.
	 */
	public NetMeetingMotionPacket(byte[] packetBytes) {
		super(packetBytes);
		setFunctionId(FUNCTION_ID);
	}

	public NetMeetingMotionPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * Only a call made while getRowCount() is 0 appends a row. For example, setBeginDate then
	 * setMeetingSeq on an empty dataset produce one row, not two.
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
	public void setMeetingSeq(String meeting_seq) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("meeting_seq");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("meeting_seq", meeting_seq);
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
	public void setStockCode(String stock_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", stock_code);
		}
	}
	/**
	 * Writes vote_motion, the same column name that getVoteMotion reads.
	 */
	public void setVoteMotion(String vote_motion) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vote_motion");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("vote_motion", vote_motion);
		}
	}
	/**
	 * Getters return an empty string instead of calling into a null mBizDataset. en_refcode is
	 * used as the column key exactly as written.
	 */
	public String getEnRefcode() {
		return mBizDataset != null ? mBizDataset.getString("en_refcode") : "";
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
	public String getVoteInfo() {
		return mBizDataset != null ? mBizDataset.getString("vote_info") : "";
	}
	public String getVoteMotion() {
		return mBizDataset != null ? mBizDataset.getString("vote_motion") : "";
	}
	/**
	 * Reads vote_numcontrol, with the name used as the key exactly as written.
	 */
	public String getVoteNumcontrol() {
		return mBizDataset != null ? mBizDataset.getString("vote_numcontrol") : "";
	}
	public String getVoteRelation() {
		return mBizDataset != null ? mBizDataset.getString("vote_relation") : "";
	}
	public String getVoteType() {
		return mBizDataset != null ? mBizDataset.getString("vote_type") : "";
	}
}
