/*
 * Models a custom sub-product application as a TradePacket with FUNCTION_ID 10071. Its setters
 * carry the developer, amount, hope date, original application number, payment kind and product
 * identifiers into the inherited mBizDataset. Each setter adds its column, creates the single row
 * on first use and writes the value. Getters return the contract number, initial date and serial
 * number, with an empty string substituted when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FinanceSecuSubSubscription extends TradePacket{


    /**
	 * 定制子产品申购
	 * 获取合同序号
	 */
	public String getAllotNo() {
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}
	/**
	 * 定制子产品申购
	 * 设置开发人员
	 */
	public void setDeveloper(String s) {
		// Like every setter here, this is a no-op when mBizDataset is null; otherwise the value
		// goes into the one row shared by all the setters.
		if (mBizDataset != null) {
			mBizDataset.addColumn("developer");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("developer", s);

		}
	}
	/**
	 * 定制子产品申购
	 * 设置预约金额
	 */
	public void setEntrustBalance(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_balance");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("entrust_balance", s);

		}
	}
	/**
	 * 定制子产品申购
	 * 获取初始日期YYYYMMDD
	 */
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	/**
	 * 定制子产品申购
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
	 * 定制子产品申购
	 * 设置原应用序号
	 */
	public void setOriginalAppno(String s) {
		// Stored under "original_appno"; any code that reads this column must use the same
		// spelling.
		if (mBizDataset != null) {
			mBizDataset.addColumn("original_appno");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("original_appno", s);

		}
	}
	/**
	 * 定制子产品申购
	 * 设置支付类型
	 */
	public void setPayKind(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("pay_kind");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("pay_kind", s);

		}
	}
	/**
	 * 定制子产品申购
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
	 * 定制子产品申购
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
	 * 定制子产品申购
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
	 * 定制子产品申购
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
	 * 定制子产品申购
	 * 获取流水号
	 */
	public String getSerialNo() {
		// Read-only in this class: no setter writes "serial_no", so a value appears only if the
		// dataset already holds that column.
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
	public FinanceSecuSubSubscription(byte[] buff) {
		super(buff);
		// Forces this packet's id (10071) after the byte-array superclass constructor, so a packet
		// rebuilt from bytes is tagged as this type.
		setFunctionId(FUNCTION_ID);
	}
	public FinanceSecuSubSubscription() {
		super(FUNCTION_ID);
	}
	public final static int FUNCTION_ID = 10071;
}
