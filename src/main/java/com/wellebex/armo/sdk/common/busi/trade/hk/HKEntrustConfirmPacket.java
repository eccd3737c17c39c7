/*
 * Builds an entrust confirmation request from amount, direction, price, method, market, stock
 * account and stock code, all set as strings in one row of the inherited mBizDataset. Each setter
 * adds its column, appends a row only when none exists, and writes the value. The two getters read
 * entrust_no and init_date, returning an empty string when the dataset is null. Both constructors
 * bind the packet to FUNCTION_ID.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class HKEntrustConfirmPacket extends TradePacket {
	/**
	 * Given to the superclass by both constructors.
	 */
	public static final int FUNCTION_ID = 7764;

	public HKEntrustConfirmPacket(byte[] buffer) {

		super(buffer);
		// Applied after super(buffer), making it the last function id set.
		setFunctionId(FUNCTION_ID);
	}

	public HKEntrustConfirmPacket() {

		super(FUNCTION_ID);
	}



	/**
	 * <param>entrust_amount：委托数量</param>
	 * @param entrustAmount
	 */
	public void setEntrustAmount(String entrustAmount) {

		// A null dataset turns this into a silent no-op.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0) {
				// Only an empty dataset gets a row, so all seven setters share one row.
				mBizDataset.appendRow();
			}
			// The amount goes through as text with no range or lot check.
			mBizDataset.updateString("entrust_amount", entrustAmount);
		}
	}



	/**
	 * <param>entrust_bs：买卖方向</param>
	 * @param entrustBs
	 */
	public void setEntrustBs(String entrustBs) {

		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_bs");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_bs", entrustBs);
		}
	}



	/**
	 * <param>entrust_price：委托价格</param>
	 * @param entrustPrice
	 */
	public void setEntrustPrice(String entrustPrice) {

		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_price");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The price is not validated or rounded before it is stored.
			mBizDataset.updateString("entrust_price", entrustPrice);
		}
	}



	/**
	 * <param>entrust_prop：委托方式</param>
	 * @param entrustProp
	 */
	public void setEntrustProp(String entrustProp) {

		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_prop");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_prop", entrustProp);
		}
	}



	/**
	 * <param>exchange_type：交易市场</param>
	 * @param exchangeType
	 */
	@Override
	public void setExchangeType(String exchangeType) {

		// Overrides the inherited setter to store exchange_type in mBizDataset's shared row.
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}



	/**
	 * <param>stock_account：股东帐号</param>
	 * @param stockAccount
	 */
	public void setStockAccount(String stockAccount) {

		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}



	/**
	 * <param>stock_code：证券代码</param>
	 * @param stockCode
	 */
	public void setStockCode(String stockCode) {

		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Calling this again overwrites stock_code rather than adding a row.
			mBizDataset.updateString("stock_code", stockCode);
		}
	}



	/**
	 * 获取字段：entrust_no的值
	 * 字段解释：委托号
	 * @return entrust_no的值
	 */
	public String getEntrustNo() {
		// Falls back to an empty string when mBizDataset is null.
		return mBizDataset != null? mBizDataset.getString("entrust_no"): "";
	}



	/**
	 * 获取字段：init_date的值
	 * 字段解释：发起日期
	 * @return init_date的值
	 */
	public String getInitDate() {
		// Reads init_date by column name only, from whichever row the dataset supplies.
		return mBizDataset != null? mBizDataset.getString("init_date"): "";
	}



}
