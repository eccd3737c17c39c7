/*
 * Wraps function 7766. A query is filled with exchange type, position string, query mode, request
 * count, stock account and stock code, and holding, cost, price and amount columns are read back.
 * Each setter adds its column, appends a row only if the dataset is empty, and writes the string.
 * Each getter returns a column's string, or "" when mBizDataset is null. No value is checked or
 * converted in this class, so any arithmetic on amounts or prices must parse the returned strings
 * first.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

// Function Name : 查询香港市场账户持仓/可卖数
public class HKPositionQueryPacket extends TradePacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 7766;

	/**
	 * 对字节数组进行解析分析，构造Packet对象
	 * 
	 * @param buffer
	 *            数据缓冲区
	 */
	public HKPositionQueryPacket(byte[] buffer) {
		super(buffer);
		// The id is set once super(buffer) has returned, so it is applied to the buffer-built
		// packet.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造操作数据
	 */
	public HKPositionQueryPacket() {
		// No-argument form for building a request before any setter writes to mBizDataset.
		super(FUNCTION_ID);
	}

	public void setExchangeType(String sExChangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			// With no row present, one is appended so updateString has somewhere to write. For
			// example, setStockCode then setQueryMode adds one row on the first call and none on
			// the second.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", sExChangeType);
		}
	}

	/**
	 * Writes position_str, the column name that getPositionStr later reads.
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
	 * query_mode is passed through as a string; its allowed values are not enforced here.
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
	 * request_num is a String, so no numeric range is enforced before storing.
	 */
	public void setRequestNum(String sRequestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", sRequestNum);
		}
	}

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

	/**
	 * av_buy_price and av_income_balance are read as given; no averaging is done in this class.
	 */
	public String getAvBuyPrice() {
		return mBizDataset != null ? mBizDataset.getString("av_buy_price") : "";
	}

	public String getAvIncomeBalance() {
		return mBizDataset != null ? mBizDataset.getString("av_income_balance") : "";
	}

	public String getCostBalance() {
		return mBizDataset != null ? mBizDataset.getString("cost_balance") : "";
	}

	/**
	 * cost_price and keep_cost_price are separate columns, and neither getter derives one from the
	 * other.
	 */
	public String getCostPrice() {
		return mBizDataset != null ? mBizDataset.getString("cost_price") : "";
	}

	/**
	 * current_amount, enable_amount, hold_amount and entrust_sell_amount are each read from their
	 * own column; no relation between them is computed here.
	 */
	public String getCurrentAmount() {
		return mBizDataset != null ? mBizDataset.getString("current_amount") : "";
	}

	public String getDelistDate() {
		return mBizDataset != null ? mBizDataset.getString("delist_date") : "";
	}

	/**
	 * delist_flag and delist_date are read separately, so the flag is not inferred from whether
	 * the date is empty.
	 */
	public String getDelistFlag() {
		return mBizDataset != null ? mBizDataset.getString("delist_flag") : "";
	}

	public String getEnableAmount() {
		return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
	}

	public String getEntrustSellAmount() {
		return mBizDataset != null ? mBizDataset.getString("entrust_sell_amount") : "";
	}

	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	/**
	 * fund_account can be read from a result but has no matching setter in this class.
	 */
	public String getFundAccount() {
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	public String getHoldAmount() {
		return mBizDataset != null ? mBizDataset.getString("hold_amount") : "";
	}

	public String getIncomeBalance() {
		return mBizDataset != null ? mBizDataset.getString("income_balance") : "";
	}

	public String getKeepCostPrice() {
		return mBizDataset != null ? mBizDataset.getString("keep_cost_price") : "";
	}

	public String getLastPrice() {
		return mBizDataset != null ? mBizDataset.getString("last_price") : "";
	}

	public String getMarketValue() {
		return mBizDataset != null ? mBizDataset.getString("market_value") : "";
	}

	public String getParValue() {
		return mBizDataset != null ? mBizDataset.getString("par_value") : "";
	}

	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * real_buy_amount and real_sell_amount, like the uncome_ pair below, are returned as raw
	 * strings with no netting.
	 */
	public String getRealBuyAmount() {
		return mBizDataset != null ? mBizDataset.getString("real_buy_amount") : "";
	}

	public String getRealSellAmount() {
		return mBizDataset != null ? mBizDataset.getString("real_sell_amount") : "";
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

	public String getStockType() {
		return mBizDataset != null ? mBizDataset.getString("stock_type") : "";
	}

	public String getUncomeBuyAmount() {
		return mBizDataset != null ? mBizDataset.getString("uncome_buy_amount") : "";
	}

	public String getUncomeSellAmount() {
		return mBizDataset != null ? mBizDataset.getString("uncome_sell_amount") : "";
	}

}
