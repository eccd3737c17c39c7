/*
 * Builds the purchase request for function 10412 and reads allot_no, init_date and serial_no from
 * the reply. Each setter adds its string column to the inherited mBizDataset, appends a first row
 * only when the dataset is empty, and writes the value, so all of them fill one row. With a null
 * dataset the setters drop values silently and the getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  *@description 理财申购
  */
public class FinanceSecuPurchase extends TradePacket {

	/** 功能号 */
	public static final int FUNCTION_ID = 10412;
	/**
	 * Wraps a received buffer and then sets 10412 as the last id written during construction.
	 */
	public FinanceSecuPurchase(byte[] srcBuf)
	{
		super(srcBuf);
		setFunctionId(FUNCTION_ID);
	}
	public FinanceSecuPurchase(){
		super(FUNCTION_ID);
	}

	/**
	 * 合格投资者确认类型
	 */
	public void setEligConfirmType(String eligConfirmType)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("elig_confirm_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("elig_confirm_type", eligConfirmType);
		}
	}

	/**
	 * 委托金额
	 */
	public void setEntrustBalance(String entrustBalance)
	{
		// The purchase amount is a string, so a sum such as 1000 yuan goes in as "1000" with no
		// numeric check here.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_balance");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_balance", entrustBalance);
		}
	}

	/**
	 * 产品代码
	 */
	public void setProdCode(String prodCode)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_code", prodCode);
		}
	}

	/**
	 * 产品TA编号
	 */
	public void setProdtaNo(String prodtaNo)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prodta_no", prodtaNo);
		}
	}

	/**
	 * 三方账户
	 */
	public void setSecumAccount(String secumAccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("secum_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("secum_account", secumAccount);
		}
	}

	/**
	 * 股东代码
	 */
	public void setStockAccount(String stockAccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	 * 次级风险产品标志
	 */
	public void setSubRiskFlag(String subRiskFlag)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("sub_risk_flag");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("sub_risk_flag", subRiskFlag);
		}
	}

	/**
	 * TA公司代码
	 */
	public void setTaCode(String taCode)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("ta_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("ta_code", taCode);
		}
	}

	/**
	 * 交易帐号
	 */
	public void setTradeAccount(String tradeAccount)
	{
		// As in every setter here, a dataset that already has a row gets no new one, so setting
		// the trade account after the other fields updates the same request row.
		if (mBizDataset != null) {
			mBizDataset.addColumn("trade_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("trade_account", tradeAccount);
		}
	}

	/**
	 * Returns the reply's allot_no, or "" when mBizDataset is null, so an empty result does not
	 * show which of the two happened.
	 */
	public String getAllotNo()
	{
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}

	/**
	 * 委托日期
	 */
	public String getInitDate()
	{
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * 流水号
	 */
	public String getSerialNo()
	{
		// Reads serial_no as text with no parsing, so numeric use is left to the caller.
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
}
