/*
 * Wraps function 28564. A query is filled with start and end dates, exchange type, message type
 * and stock code, and message, stock and code-description columns are read back. Each setter adds
 * its column, appends a row only when none exists, and writes the string. Each getter returns a
 * column's string, or "" when mBizDataset is null. Values pass through unparsed.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

// Function Name : 香港市场查询通知消息
public class HKNoticeMessageQueryPacket extends TradePacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 28564;

	/**
	 * 对字节数组进行解析分析，构造Packet对象
	 * 
	 * @param buffer
	 *            数据缓冲区
	 */
	public HKNoticeMessageQueryPacket(byte[] buffer) {
		super(buffer);
		// Set after super(buffer) so the packet ends up tagged with this class's id.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造操作数据
	 */
	public HKNoticeMessageQueryPacket() {
		super(FUNCTION_ID);
	}

	public void setStartDate(String sStartDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("start_date");
			// Whichever setter runs first on an empty dataset creates the single row; later
			// setters see a row count above zero and only write.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("start_date", sStartDate);
		}
	}

	/**
	 * Declaration order has no effect: setEndDate may run before or after setStartDate because
	 * each setter does its own row check.
	 */
	public void setEndDate(String sEndDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("end_date", sEndDate);
		}
	}

	public void setExchangeType(String sExChangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", sExChangeType);
		}
	}

	/**
	 * message_type is stored as an opaque string with no check of its value here.
	 */
	public void setMessageType(String sMessageType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("message_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("message_type", sMessageType);
		}
	}

	public void setStockCode(String sStockCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", sStockCode);
		}
	}

	/**
	 * occur_date, message_date and date3 are three distinct columns; nothing here relates or
	 * compares them.
	 */
	public String getOccurDate() {
		return mBizDataset != null ? mBizDataset.getString("occur_date") : "";
	}

	public String getDate3() {
		return mBizDataset != null ? mBizDataset.getString("date3") : "";
	}

	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	public String getMessageDesc() {
		return mBizDataset != null ? mBizDataset.getString("message_desc") : "";
	}

	public String getMessageDate() {
		return mBizDataset != null ? mBizDataset.getString("message_date") : "";
	}

	public String getStockCode() {
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}

	public String getStockName() {
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}

	/**
	 * The three hkdc type getters each read their own column and return the raw string.
	 */
	public String getHkdcStockType() {
		return mBizDataset != null ? mBizDataset.getString("hkdc_stock_type") : "";
	}

	public String getHkdcCirculateType() {
		return mBizDataset != null ? mBizDataset.getString("hkdc_circulate_type") : "";
	}

	public String getHkdcAuthorityType() {
		return mBizDataset != null ? mBizDataset.getString("hkdc_authority_type") : "";
	}

	/**
	 * A code and its description come from separate columns, assist_code1 and assist_code1_desc,
	 * and are not joined here.
	 */
	public String getAssistCode1() {
		return mBizDataset != null ? mBizDataset.getString("assist_code1") : "";
	}

	public String getAssistCode1Desc() {
		return mBizDataset != null ? mBizDataset.getString("assist_code1_desc") : "";
	}

	public String getAssistCode2() {
		return mBizDataset != null ? mBizDataset.getString("assist_code2") : "";
	}

	public String getAssistCode2Desc() {
		return mBizDataset != null ? mBizDataset.getString("assist_code2_desc") : "";
	}

	public String getHkdcBusinessType() {
		return mBizDataset != null ? mBizDataset.getString("hkdc_business_type") : "";
	}

	/**
	 * Returns remark verbatim, or "" when mBizDataset is null.
	 */
	public String getRemark() {
		return mBizDataset != null ? mBizDataset.getString("remark") : "";
	}

}
