/*
 * Wraps a trade packet whose function id is fixed to 7806. Its request side writes stock_account
 * together with company_code, exchange_type, meeting_seq, position_str, request_num and
 * stock_code. Its result side reads the NetMeetingListPacket columns plus current_amount,
 * deal_status, last_trade_date, status_name and stock_name. All access goes through the inherited
 * mBizDataset. Setters add a column, append a row only when none exists, and write a string.
 * Getters fall back to an empty string when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class NetMeetingListWithStockAccountPacket extends TradePacket {
	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7806;

	/**
	 * The id is set after super(packetBytes) returns, so it follows anything the superclass
	 * constructor set.
	 */
	public NetMeetingListWithStockAccountPacket(byte[] packetBytes) {
		super(packetBytes);
		setFunctionId(FUNCTION_ID);
	}

	public NetMeetingListWithStockAccountPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * The row-count check makes only the first setter append a row. For example, setCompanyCode on
	 * an empty dataset appends one row, and a following setStockAccount sees a count of 1 and
	 * appends none.
	 */
	public void setCompanyCode(String company_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("company_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("company_code", company_code);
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
	/**
	 * Writes stock_account, which NetMeetingListPacket's setters do not write. This class in turn
	 * has no setter for begin_date or end_date.
	 */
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
	 * begin_date and end_date are only read here, never written by this class. Like every getter,
	 * this returns an empty string while mBizDataset is null.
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
	public String getCurrentAmount() {
		return mBizDataset != null ? mBizDataset.getString("current_amount") : "";
	}
	public String getDealStatus() {
		return mBizDataset != null ? mBizDataset.getString("deal_status") : "";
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
	public String getLastTradeDate() {
		return mBizDataset != null ? mBizDataset.getString("last_trade_date") : "";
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
	 * Reads register_date, not the register_date_t column that NetMeetingListPacket reads.
	 */
	public String getRegisterDate() {
		return mBizDataset != null ? mBizDataset.getString("register_date") : "";
	}
	public String getStatusName() {
		return mBizDataset != null ? mBizDataset.getString("status_name") : "";
	}
	public String getStockCode() {
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}
	public String getStockName() {
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}
	public String getStockType() {
		return mBizDataset != null ? mBizDataset.getString("stock_type") : "";
	}
}
