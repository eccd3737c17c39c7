/*
 * Builds a redemption request packet with function id 10413 and reads fields back from it, all
 * through the mBizDataset inherited from TradePacket. Each setter makes sure its column exists and
 * that the dataset holds at least one row, then writes the value. Because of that, setters can be
 * called in any order and their values share one row. Getters return the stored string, or an
 * empty string when there is no dataset. getInitDate, getRedeemInfo and getSerialNo read columns
 * that no setter here writes.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 申请赎回(金融产品)
 * 
 */
public class FinanceSecuRedeem extends TradePacket {

	/**
	 * The no-argument constructor passes this id to the parent, and the byte-array constructor
	 * sets it after parsing, so both ways of building the packet carry it.
	 */
	public static final int FUNCTION_ID = 10413;

	public FinanceSecuRedeem(byte[] srcData) {
		super(srcData);
		// Runs after the parent has been built from srcData, so the packet's function id ends up
		// as FUNCTION_ID.
		setFunctionId(FUNCTION_ID);
	}

	public FinanceSecuRedeem() {
		super(FUNCTION_ID);
	}

	public void setAllotNo(String value) {
		// When mBizDataset is null, the value is dropped with no exception and nothing is written.
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("allot_no");
			// A row is appended only when none exists. For example, with setProdCode then
			// setAmount, the first call takes the row count from 0 to 1, and the second sees 1 and
			// writes into that same row.
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("allot_no", value);
		}
	}
	public void setAmount(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("amount");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("amount", value);
		}
	}
	public void setExceedflag(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("exceedflag");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exceedflag", value);
		}
	}
	public void setProdCode(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_code", value);
		}
	}
	public void setProdtaNo(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prodta_no", value);
		}
	}
	public void setSecumAccount(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("secum_account");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("secum_account", value);
		}
	}
	public void setStockAccount(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", value);
		}
	}
	public void setTaCode(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("ta_code");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("ta_code", value);
		}
	}
	public void setTradeAccount(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("trade_account");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("trade_account", value);
		}
	}



	/**
	 * 分单网点
	 */
	public String getAllotNo() {
		// Returns an empty string rather than null when the dataset is absent.
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}
	/**
	 * 初始化日期
	 */
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	/**
	 * 赎回详细信息
	 */
	public String getRedeemInfo() {
		return mBizDataset != null ? mBizDataset.getString("redeem_info") : "";
	}
	/**
	 * 申请编号
	 */
	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
}
