/*
 * Builds the request for function 397, the intent-quote query, and reads the fields of its reply.
 * Each of the three setters writes one named string column into mBizDataset, the business dataset
 * inherited from TradePacket. Each getter reads a reply column by name from that same dataset.
 * While mBizDataset is null, a setter drops its value silently and a getter returns an empty
 * string, so callers get no error.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  *@description 查询意向报价
  */
public class FinanceSecuIntentQuoteQuery extends TradePacket {

	/** 功能号 */
	public static final int FUNCTION_ID = 397;
	/**
	 * Wraps a received buffer. setFunctionId runs after super(srcBuf), so by the end of
	 * construction FUNCTION_ID is the last id written, whatever the parent set from the bytes.
	 */
	public FinanceSecuIntentQuoteQuery(byte[] srcBuf)
	{
		super(srcBuf);
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * Creates an empty outgoing request, handing the id to the parent constructor instead of
	 * calling setFunctionId afterwards.
	 */
	public FinanceSecuIntentQuoteQuery(){
		super(FUNCTION_ID);
	}

	/**
	 * Adds the prod_code column, appends a first row only when the dataset has none, and then
	 * writes the value. Because no row is appended once one exists, calls to setProdCode,
	 * setProdType and setTransType fill one shared request row in any order, not one row each.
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

	public void setProdType(String prodType)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_type", prodType);
		}
	}

	/**
	 * Follows the same column, row and value steps for trans_type, so calling it before or after
	 * the other two setters gives the same single-row request.
	 */
	public void setTransType(String transType)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("trans_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("trans_type", transType);
		}
	}

	/**
	 * Returns an empty string rather than throwing when mBizDataset is null, so an empty result
	 * can also mean no dataset at all.
	 */
	public String getAllotNo()
	{
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}

	/**
	 * 业务数量
	 */
	public String getBusinessAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
	}

	/**
	 * 客户号
	 */
	@Override
	public String getClientId()
	{
		// Overrides the TradePacket version so the client id is read from the client_id column of
		// this business dataset.
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * 客户名称
	 */
	public String getClientName()
	{
		return mBizDataset != null ? mBizDataset.getString("client_name") : "";
	}

	/**
	 * 成交号
	 */
	public String getConferNo()
	{
		return mBizDataset != null ? mBizDataset.getString("confer_no") : "";
	}

	/**
	 * 委托数量
	 */
	public String getEntrustAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}

	/**
	 * 委托价格
	 */
	public String getEntrustPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}

	/**
	 * 一揽子标记
	 */
	public String getLumpFlag()
	{
		return mBizDataset != null ? mBizDataset.getString("lump_flag") : "";
	}

	/**
	 * 电话号码
	 */
	public String getPhonecode()
	{
		return mBizDataset != null ? mBizDataset.getString("phonecode") : "";
	}

	/**
	 * 产品代码
	 */
	public String getProdCode()
	{
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}

	/**
	 * 产品名称
	 */
	public String getProdName()
	{
		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
	}

	public String getProdtaCode()
	{
		return mBizDataset != null ? mBizDataset.getString("prodta_code") : "";
	}

	/**
	 * 产品类型
	 */
	public String getProdType()
	{
		return mBizDataset != null ? mBizDataset.getString("prod_type") : "";
	}

	/**
	 * 记录状态
	 */
	public String getRecordStatus()
	{
		return mBizDataset != null ? mBizDataset.getString("record_status") : "";
	}

	/**
	 * 联系人
	 */
	public String getRelationName()
	{
		return mBizDataset != null ? mBizDataset.getString("relation_name") : "";
	}

	/**
	 * 备注
	 */
	public String getRemark()
	{
		return mBizDataset != null ? mBizDataset.getString("remark") : "";
	}

	/**
	 * 报入日期
	 */
	public String getReportDate()
	{
		return mBizDataset != null ? mBizDataset.getString("report_date") : "";
	}

	/**
	 * 申报序号
	 */
	public String getReportSeqno()
	{
		return mBizDataset != null ? mBizDataset.getString("report_seqno") : "";
	}

	/**
	 * 报入时间
	 */
	public String getReportTime()
	{
		return mBizDataset != null ? mBizDataset.getString("report_time") : "";
	}

	/**
	 * 流水号
	 */
	public String getSerialNo()
	{
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}

	/**
	 * 备用标志
	 */
	public String getSpareFlag()
	{
		return mBizDataset != null ? mBizDataset.getString("spare_flag") : "";
	}

	/**
	 * 股东代码
	 */
	public String getStockAccount()
	{
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}

	/**
	 * TA公司代码
	 */
	public String getTaCode()
	{
		return mBizDataset != null ? mBizDataset.getString("ta_code") : "";
	}

	/**
	 * 交易账号
	 */
	public String getTradeAccount()
	{
		return mBizDataset != null ? mBizDataset.getString("trade_account") : "";
	}

	/**
	 * 交易类型
	 */
	public String getTransType()
	{
		return mBizDataset != null ? mBizDataset.getString("trans_type") : "";
	}

	/**
	 * 单元代码
	 */
	public String getUnitCode()
	{
		return mBizDataset != null ? mBizDataset.getString("unit_code") : "";
	}

	/**
	 * 有效期
	 */
	public String getValidDate()
	{
		// Like every getter here, returns the raw column text with no parsing, so the validity
		// date comes back in whatever format the dataset holds.
		return mBizDataset != null ? mBizDataset.getString("valid_date") : "";
	}
}
