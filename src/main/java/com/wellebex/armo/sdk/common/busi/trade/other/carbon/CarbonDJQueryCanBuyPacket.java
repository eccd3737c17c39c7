/*
 * Builds the request for function 608 and reads its reply. The function queries how much can be
 * bought. A request carries entrust_price, stock_account and stock_code, all written as strings
 * into a single row of the inherited mBizDataset. The reply value enable_amount comes back through
 * getEnableAmount, which returns "" for a missing dataset or an empty value.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

// 地交所其他业务
public class CarbonDJQueryCanBuyPacket extends OtherTradeMarketPacket{
	// 功能号:608 - 地交所查询可买量
	public static final int FUNCTION_ID = 608;

	public CarbonDJQueryCanBuyPacket(byte[] buff) {
		super(buff);

		// Set after super(buff), so the id is 608 regardless of what the superclass constructor
		// did.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 地交所查询可买量
	 */
	public CarbonDJQueryCanBuyPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * entrust_price is a request field here, unlike the 603 and 610 queries, where it is only
	 * read.
	 */
	public void setEntrustPrice(String entrustPrice){
		if (mBizDataset != null){
			mBizDataset.addColumn("entrust_price");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_price", entrustPrice);
		}
		return;
	}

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
	 * 返回 可买数量
	 * @return String
	 */
	public String getEnableAmount() {
		// A null dataset, or a null or empty enable_amount, yields "".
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
