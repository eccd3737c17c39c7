/*
 * Wraps function 28597. A query is filled with date range, exchange, money type, position string,
 * direction, mode, request count, stock account and stock code, and a long list of trade columns
 * is read back. Every setter follows one pattern: add its column, append a row only if the dataset
 * is empty, then write the string. Every getter returns one column's string, or "" when
 * mBizDataset is null. Setters may be called in any order, since each does its own row check, and
 * none of them validates or converts its value.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

// Function Name : 查询香港市场历史成交
public class HKHisTurnOverQueryPacket extends TradePacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 28597;

	/**
	 * 对字节数组进行解析分析，构造Packet对象
	 * 
	 * @param buffer
	 *            数据缓冲区
	 */
	public HKHisTurnOverQueryPacket(byte[] buffer) {
		super(buffer);
		// FUNCTION_ID is set after super(buffer) so the id is applied once the parent has consumed
		// the bytes.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造操作数据
	 */
	public HKHisTurnOverQueryPacket() {
		// No-argument form for building a request; fill it through the setters below.
		super(FUNCTION_ID);
	}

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
	 * Writes money_type, while the getters below read trade_money_type and settle_money_type,
	 * which are different column names.
	 */
	public void setMoneyType(String sMoneyType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("money_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("money_type", sMoneyType);
		}
	}

	/**
	 * The string is written unchanged into position_str, the same column name getPositionStr
	 * reads.
	 */
	public void setPositionStr(String sPositionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", sPositionStr);
		}
	}

	/**
	 * query_direction is stored as an opaque string; its accepted values are not checked in this
	 * class.
	 */
	public void setQueryDirection(String sQueryDirection) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_direction");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("query_direction", sQueryDirection);
		}
	}

	/**
	 * query_mode, like query_direction, is passed through with no check of its value.
	 */
	public void setQueryMode(String sQueryMode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_mode");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("query_mode", sQueryMode);
		}
	}

	/**
	 * The count is a String, not an int, so no range check happens before it is stored.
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

	/**
	 * Stored as given; it is independent of stock_code, and either can be set without the other.
	 */
	public void setStockAccount(String sStockAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", sStockAccount);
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

	public String getBsName() {
		return mBizDataset != null ? mBizDataset.getString("bs_name") : "";
	}

	public String getBusinessAmount() {
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
	}

	public String getBusinessBalance() {
		return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
	}

	/**
	 * business_no, serial_no and report_no are three separate columns; none is derived from
	 * another here.
	 */
	public String getBusinessNo() {
		return mBizDataset != null ? mBizDataset.getString("business_no") : "";
	}

	public String getBusinessPrice() {
		return mBizDataset != null ? mBizDataset.getString("business_price") : "";
	}

	public String getBusinessStatus() {
		return mBizDataset != null ? mBizDataset.getString("business_status") : "";
	}

	public String getBusinessTime() {
		return mBizDataset != null ? mBizDataset.getString("business_time") : "";
	}

	/**
	 * business_times differs from business_time only by the trailing s, and each getter reads its
	 * own column.
	 */
	public String getBusinessTimes() {
		return mBizDataset != null ? mBizDataset.getString("business_times") : "";
	}

	public String getEntrustAmount() {
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}

	public String getEntrustBalance() {
		return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
	}

	public String getEntrustBs() {
		return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";
	}

	public String getEntrustDate() {
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}

	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	public String getEntrustPrice() {
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}

	public String getEntrustProp() {
		return mBizDataset != null ? mBizDataset.getString("entrust_prop") : "";
	}

	public String getExchangeName() {
		return mBizDataset != null ? mBizDataset.getString("exchange_name") : "";
	}

	public String getExchangeRate() {
		return mBizDataset != null ? mBizDataset.getString("exchange_rate") : "";
	}

	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	/**
	 * Each fareN getter, like getFarex, reads one column of its own; nothing here sums them.
	 */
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

	public String getFare4() {
		return mBizDataset != null ? mBizDataset.getString("fare4") : "";
	}

	public String getFare5() {
		return mBizDataset != null ? mBizDataset.getString("fare5") : "";
	}

	public String getFarex() {
		return mBizDataset != null ? mBizDataset.getString("farex") : "";
	}

	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

	public String getOccurBalance() {
		return mBizDataset != null ? mBizDataset.getString("occur_balance") : "";
	}

	/**
	 * Reads the position_str column by the same name setPositionStr writes, so a returned value
	 * can be passed to a new request's setter.
	 */
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	public String getPostAmount() {
		return mBizDataset != null ? mBizDataset.getString("post_amount") : "";
	}

	public String getPostBalance() {
		return mBizDataset != null ? mBizDataset.getString("post_balance") : "";
	}

	public String getReportNo() {
		return mBizDataset != null ? mBizDataset.getString("report_no") : "";
	}

	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}

	public String getSettleMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("settle_money_type") : "";
	}

	public String getStatusName() {
		return mBizDataset != null ? mBizDataset.getString("status_name") : "";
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

	/**
	 * trade_money_type and settle_money_type are read from separate columns with no conversion
	 * between them.
	 */
	public String getTradeMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("trade_money_type") : "";
	}

}
