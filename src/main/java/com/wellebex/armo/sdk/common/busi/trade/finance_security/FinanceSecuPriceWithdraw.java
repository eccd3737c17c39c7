/*
 * Builds the withdrawal request for a specified-price trade, function 10493. The setters write the
 * entrust number, date, flag and accounts into one row of the inherited mBizDataset, creating that
 * row only if none exists. The getters read entrust_no and init_date back, returning "" when the
 * dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  *@description 指定价交易撤单
  */
public class FinanceSecuPriceWithdraw extends TradePacket {

	/** 功能号 */
	public static final int FUNCTION_ID = 10493;
	/**
	 * Wraps a received buffer and then forces the id to 10493.
	 */
	public FinanceSecuPriceWithdraw(byte[] srcBuf)
	{
		super(srcBuf);
		setFunctionId(FUNCTION_ID);
	}
	public FinanceSecuPriceWithdraw(){
		super(FUNCTION_ID);
	}

	/**
	 * 委托编号
	 */
	public void setEntrustNo(String entrustNo)
	{
		// Names the declaration to withdraw. The entrust_no column has the same name as the one
		// FinanceSecuPriceConfirm.getEntrustNo reads, so a declaration reply's value can be passed
		// here unchanged.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_no", entrustNo);
		}
	}

	/**
	 * 操作标志
	 */
	public void setOpFlag(String opFlag)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_flag");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_flag", opFlag);
		}
	}

	/**
	 * 原委托日期
	 */
	public void setOriginalDate(String originalDate)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("original_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("original_date", originalDate);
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
	 * 交易账号
	 */
	public void setTradeAccount(String tradeAccount)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("trade_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("trade_account", tradeAccount);
		}
	}

	/**
	 * 委托编号
	 */
	public String getEntrustNo()
	{
		// Shares the entrust_no column with setEntrustNo, so on a packet built locally it reads
		// the same column the setter filled.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 委托日期
	 */
	public String getInitDate()
	{
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
}
