/*
 * Models a custom application as a TradePacket with FUNCTION_ID 10411. Its setters carry account
 * identifiers, an eligibility confirmation type, a risk-match flag, the amount and product/TA
 * codes into the inherited mBizDataset. Every setter follows the same pattern: add the column,
 * append a row only if none exists, then write the string, so all fields share one row. Getters
 * read back the contract number, initial date and serial number, or an empty string without a
 * dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FinanceSecuSubscription extends TradePacket{


    /**
	 * 定制申购
	 * 获取合同序号
	 */
	public String getAllotNo() {
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}
	/**
	 * 定制申购
	 * 设置合格客户确认类型
	 */
	public void setEligConfirmType(String s) {
		// The value is written as given, because the String is not checked against any allowed set
		// here; if the dataset is null, the call is skipped.
		if (mBizDataset != null) {
			mBizDataset.addColumn("elig_confirm_type");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("elig_confirm_type", s);

		}
	}
	/**
	 * 定制申购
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
	 * 定制申购
	 * 获取初始日期YYYYMMDD
	 */
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	/**
	 * 定制申购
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
	 * 定制申购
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
	 * 定制申购
	 * 设置理财账号
	 */
	public void setSecumAccount(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("secum_account");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("secum_account", s);

		}
	}
	/**
	 * 定制申购
	 * 设置股票账号（如沪A，沪B）
	 */
	public void setStockAccount(String s) {
		// The stock account, secum account and trade account each go into their own column;
		// setting one does not fill the others.
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("stock_account", s);

		}
	}
	/**
	 * 定制申购
	 * 设置风险匹配标志
	 */
	public void setSubRiskFlag(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("sub_risk_flag");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("sub_risk_flag", s);

		}
	}
	/**
	 * 定制申购
	 * 设置TA代码
	 */
	public void setTaCode(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("ta_code");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("ta_code", s);

		}
	}
	/**
	 * 定制申购
	 * 设置证券交易账号或指定交易账号
	 */
	public void setTradeAccount(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("trade_account");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("trade_account", s);

		}
	}
	/**
	 * 定制申购
	 * 获取流水号
	 */
	public String getSerialNo() {
		// No setter writes "serial_no", so this returns only what an existing dataset already
		// holds.
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
	public FinanceSecuSubscription(byte[] buff) {
		super(buff);
		// Sets 10411 after the superclass handles the buffer, so the packet carries this class's
		// function id.
		setFunctionId(FUNCTION_ID);
	}
	public FinanceSecuSubscription() {
		super(FUNCTION_ID);
	}
	public final static int FUNCTION_ID = 10411;
}
