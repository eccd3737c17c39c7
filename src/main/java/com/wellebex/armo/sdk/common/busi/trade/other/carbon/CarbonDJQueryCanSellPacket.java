/*
 * Builds the request for function 607 and reads its reply. The function queries how much can be
 * sold. A request carries stock_account and stock_code in one row of the inherited mBizDataset,
 * and the reply's enable_amount is read back with "" standing in for a missing or empty value.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

// 地交所其他业务
public class CarbonDJQueryCanSellPacket extends OtherTradeMarketPacket{
	// 功能号:607 - 地交所查询可卖量
	public static final int FUNCTION_ID = 607;

	public CarbonDJQueryCanSellPacket(byte[] buff) {
		super(buff);

		// Applied after the superclass constructor so the packet reports 607.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 地交所查询可卖量
	 */
	public CarbonDJQueryCanSellPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * Adds the column each call, appends a row only when none exists, and does nothing if
	 * mBizDataset is null.
	 */
	public void setStockAccount(String stockAccount){
		if (mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
		return;
	}

	public void setStockCode(String stockCode){
		if (mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
		return;
	}

	/**
	 * 返回 可卖数量
	 * @return String
	 */
	public String getEnableAmount() {
		// Returns "" when the dataset is null or enable_amount is null or empty.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("enable_amount");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("enable_amount");
	}

}
