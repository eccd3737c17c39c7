/*
 * Models a custom sub-product redemption as a TradePacket with FUNCTION_ID 10073, keeping request
 * and result fields as named string columns in the inherited mBizDataset. Setters add their
 * column, append a row only when the dataset has none, and write into that row. Getters read the
 * columns back, or return an empty string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FinanceSecuSubRedeem extends TradePacket{


    /**
	 * 定制子产品赎回
	 * 获取合同序号
	 */
	public String getAllotNo() {
		// Unlike the purchase packet, this class can both write and read "allot_no", so a value
		// set through setAllotNo comes back from this getter on the same dataset.
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}
	/**
	 * 定制子产品赎回
	 * 设置合同序号
	 */
	public void setAllotNo(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("allot_no");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("allot_no", s);

		}
	}
	/**
	 * 定制子产品赎回
	 * 设置委托份额
	 */
	public void setEntrustAmount(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("entrust_amount", s);

		}
	}
	/**
	 * 定制子产品赎回
	 * 获取初始日期YYYYMMDD
	 */
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	/**
	 * 定制子产品赎回
	 * 设置超额标志
	 */
	public void setExceedflag(String s) {
		// The column name "exceedflag" is written without an underscore, unlike the other columns,
		// and must match exactly wherever it is read.
		if (mBizDataset != null) {
			mBizDataset.addColumn("exceedflag");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("exceedflag", s);

		}
	}
	/**
	 * 定制子产品赎回
	 * 设置期望日期YYYYMMDD
	 */
	public void setHopeDate(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("hope_date");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("hope_date", s);

		}
	}
	/**
	 * 定制子产品赎回
	 * 设置上海/深圳证券账户代码
	 */
	public void setProdAccount(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_account");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("prod_account", s);

		}
	}
	/**
	 * 定制子产品赎回
	 * 设置产品代码
	 */
	public void setProdCode(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("prod_code", s);

		}
	}
	/**
	 * 定制子产品赎回
	 * 设置产品ta帐号
	 */
	public void setProdtaNo(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("prodta_no", s);

		}
	}
	/**
	 * 定制子产品赎回
	 * 获取赎回信息
	 */
	public String getRedeemInfo() {
		// No setter fills "redeem_info", the initial date or the serial number, so they are read
		// only from an existing dataset.
		return mBizDataset != null ? mBizDataset.getString("redeem_info") : "";
	}
	/**
	 * 定制子产品赎回
	 * 获取流水号
	 */
	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
	public FinanceSecuSubRedeem(byte[] buff) {
		super(buff);
		// The function id is set after the superclass consumes the buffer, tagging the packet as a
		// redemption (10073).
		setFunctionId(FUNCTION_ID);
	}
	public FinanceSecuSubRedeem() {
		super(FUNCTION_ID);
	}
	public final static int FUNCTION_ID = 10073;
}
