/*
 * Wraps function 7760. A query is filled with start_date, end_date, exchange_type, position_str
 * and request_num, and rate and currency columns are read back. Each setter adds its column,
 * appends a row only if the dataset has none, and writes the value as a string. Each getter
 * returns that column's string, or "" when mBizDataset is null. No value is parsed or checked in
 * this class.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

// Function Name : 香港市场查询汇率
public class HKExchangeRateQueryPacket extends TradePacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 7760;

	/**
	 * 对字节数组进行解析分析，构造Packet对象
	 * 
	 * @param buffer
	 *            数据缓冲区
	 */
	public HKExchangeRateQueryPacket(byte[] buffer) {
		super(buffer);
		// Applied after super(buffer) so the id here is set once the parent constructor has run on
		// the bytes.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造操作数据
	 */
	public HKExchangeRateQueryPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * The date string is stored as given; nothing here checks its format or that it falls after
	 * start_date.
	 */
	public void setEndDate(String sEndDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			// The row check means several setters add at most one row between them. For example,
			// on a fresh dataset setEndDate sees 0 rows and appends one, and setStartDate then
			// sees 1 row and appends none.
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

	public void setPositionStr(String sPositionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", sPositionStr);
		}
	}

	/**
	 * request_num travels as a String like every other field here, so any numeric limit is left to
	 * whatever reads it.
	 */
	public void setRequestNum(String sRequestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", sRequestNum);
		}
	}

	public void setStartDate(String sStartDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("start_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("start_date", sStartDate);
		}
	}

	public String getAdjustRate() {
		return mBizDataset != null ? mBizDataset.getString("adjust_rate") : "";
	}

	public String getBuyExchangeRate() {
		return mBizDataset != null ? mBizDataset.getString("buy_exchange_rate") : "";
	}

	public String getDeliveryMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("delivery_money_type") : "";
	}

	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	public String getMiddleExchangeRate() {
		return mBizDataset != null ? mBizDataset.getString("middle_exchange_rate") : "";
	}

	/**
	 * Reads the same position_str column name that setPositionStr writes.
	 */
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	public String getSellExchangeRate() {
		return mBizDataset != null ? mBizDataset.getString("sell_exchange_rate") : "";
	}

	public String getTradeMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("trade_money_type") : "";
	}

	public String getValidDate() {
		return mBizDataset != null ? mBizDataset.getString("valid_date") : "";
	}

}
