/*
 * Builds a TradePacket request from two string fields, exchange_type and stock_code. Both are
 * written into one shared row of the inherited mBizDataset. Nine reply columns are read back
 * through the getters, including those same two names. While mBizDataset is null, setters do
 * nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseStockQuery extends
		TradePacket {

	public static final int FUNCTION_ID = 28537;

	public RepurchaseStockQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	public RepurchaseStockQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * Overrides the inherited setter so exchange_type is stored in mBizDataset beside stock_code.
	 */
	@Override
	public void setExchangeType(String sExchangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			// The row is appended only for an empty dataset, so both setters write into the same
			// single row in either order.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", sExchangeType);
		}
	}

	public void setStockCode(String sStockCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", sStockCode);
		}
	}

	/**
	 * Each getter returns the string in one named column. Amounts and dates are not converted.
	 */
	public String getCirculationType() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("circulation_type"));
		}
		return "";
	}

	public String getEnableAmount() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("enable_amount"));
		}
		return "";
	}

	public String getEnEquityType() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("en_equity_type"));
		}
		return "";
	}

	public String getExchangeType() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("exchange_type"));
		}
		return "";
	}

	public String getHangDate() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("hang_date"));
		}
		return "";
	}

	public String getStockCode() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("stock_code"));
		}
		return "";
	}

	public String getStockName() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("stock_name"));
		}
		return "";
	}

	public String getStockProperty() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("stock_property"));
		}
		return "";
	}

	/**
	 * Last reply column; returns an empty string, never null, when there is no dataset.
	 */
	public String getStockType() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("stock_type"));
		}
		return "";
	}
}
