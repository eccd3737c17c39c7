/*
 * Builds and reads a trade packet with function id 7804, storing request values and reading result
 * values through the inherited mBizDataset by column name. A setter adds its column, appends a row
 * only if none exists, and writes a string. A getter returns the named column's string, or an
 * empty string when mBizDataset is null. Every setter does nothing while mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class NetMeetingListPacket extends TradePacket {
	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7804;

	/**
	 * setFunctionId is called after super(packetBytes), so on the byte-array path this class's id
	 * is applied last.
	 */
	public NetMeetingListPacket(byte[] packetBytes) {
		super(packetBytes);
		setFunctionId(FUNCTION_ID);
	}

	public NetMeetingListPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * Only the first setter on an empty dataset appends a row. Once one row exists, getRowCount()
	 * is 1, and later setters such as setEndDate write without appending.
	 */
	public void setBeginDate(String begin_date) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("begin_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("begin_date", begin_date);
		}
	}
	public void setCompanyCode(String company_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("company_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("company_code", company_code);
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
	 * Every setter column except request_num has a getter using the same column name; for example,
	 * setMeetingSeq and getMeetingSeq both address meeting_seq.
	 */
	public String getBeginDate() {
		return mBizDataset != null ? mBizDataset.getString("begin_date") : "";
	}
	public String getCompanyCode() {
		return mBizDataset != null ? mBizDataset.getString("company_code") : "";
	}
	public String getCompanyName() {
		return mBizDataset != null ? mBizDataset.getString("company_name") : "";
	}
	public String getEndDate() {
		return mBizDataset != null ? mBizDataset.getString("end_date") : "";
	}
	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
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
	public String getMeetingType() {
		return mBizDataset != null ? mBizDataset.getString("meeting_type") : "";
	}
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}
	/**
	 * Reads register_date_t. The suffix is part of the column key, which differs from the
	 * register_date column read by NetMeetingListWithStockAccountPacket.
	 */
	public String getRegisterDateT() {
		return mBizDataset != null ? mBizDataset.getString("register_date_t") : "";
	}
	public String getStockCode() {
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}
	/**
	 * Like every getter here, returns an empty string while mBizDataset is null.
	 */
	public String getStockType() {
		return mBizDataset != null ? mBizDataset.getString("stock_type") : "";
	}
}
