/*
 * Models a custom sub-product purchase as a TradePacket with FUNCTION_ID 10072, storing every
 * field in the inherited mBizDataset. Setters add their column, create the single row if the
 * dataset is empty, and write the value. Getters return the contract number, initial date and
 * serial number, or an empty string if there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FinanceSecuSubPurchase extends TradePacket{


    /**
	 * 定制子产品认购
	 * 获取合同序号
	 */
	public String getAllotNo() {
		// This class has no setter for the contract number, initial date or serial number, so
		// these getters only see values already present in the dataset.
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}
	/**
	 * 定制子产品认购
	 * 设置预约金额
	 */
	public void setEntrustBalance(String s) {
		// The amount is stored as a String, so no numeric check happens here, and a null dataset
		// makes the call a no-op.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_balance");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("entrust_balance", s);

		}
	}
	/**
	 * 定制子产品认购
	 * 获取初始日期YYYYMMDD
	 */
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	/**
	 * 定制子产品认购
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
	 * 定制子产品认购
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
	 * 定制子产品认购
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
	 * 定制子产品认购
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
	 * 定制子产品认购
	 * 设置产品类别
	 */
	public void setProdType(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_type");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("prod_type", s);

		}
	}
	/**
	 * 定制子产品认购
	 * 获取流水号
	 */
	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
	public FinanceSecuSubPurchase(byte[] buff) {
		super(buff);
		// Overrides whatever the byte-array superclass constructor leaves, so the packet is tagged
		// as a purchase (10072).
		setFunctionId(FUNCTION_ID);
	}
	public FinanceSecuSubPurchase() {
		super(FUNCTION_ID);
	}
	public final static int FUNCTION_ID = 10072;
}
