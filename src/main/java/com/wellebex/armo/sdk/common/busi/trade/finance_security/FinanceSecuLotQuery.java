/*
 * Builds the request for function 10451, a query of lot share information, and exposes the columns
 * of its reply. The six setters each add one string column to the inherited mBizDataset, append a
 * row only if the dataset is empty, and write the value into it. The getters read reply columns by
 * name from that same dataset and fall back to an empty string when it is null. Paging inputs go
 * in through setPositionStr and setRequestNum, and the reply's position_str can be read back
 * through getPositionStr.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  *@description 查询批量份额信息
  */
public class FinanceSecuLotQuery extends TradePacket {

	/** 功能号 */
	public static final int FUNCTION_ID = 10451;
	/**
	 * Wraps a received buffer. The function id is set after the parent constructor, so 10451 is
	 * the last id written during construction.
	 */
	public FinanceSecuLotQuery(byte[] srcBuf)
	{
		super(srcBuf);
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * Creates a fresh request, passing FUNCTION_ID to the parent constructor directly.
	 */
	public FinanceSecuLotQuery(){
		super(FUNCTION_ID);
	}

	/**
	 * 定位串
	 */
	public void setPositionStr(String positionStr)
	{
		// Does nothing while mBizDataset is null. Otherwise it adds the column, creates the single
		// row if the dataset has none, and writes the value there, so all setters of this packet
		// share one request row.
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", positionStr);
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
	 * 查询模式
	 */
	public void setQueryMode(String queryMode)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_mode");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("query_mode", queryMode);
		}
	}

	/**
	 * 每次最多返回的记录数
	 */
	public void setRequestNum(String requestNum)
	{
		// The record limit travels as text, so a limit of 50 is passed as "50". Nothing here
		// checks that the value is numeric or positive.
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", requestNum);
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
	 * 累计收益
	 */
	public String getAccumIncome()
	{
		// Amounts, prices and values come back as strings for the caller to parse. With a null
		// dataset the result is "", which BigDecimal or Integer.parseInt reject with a
		// NumberFormatException.
		return mBizDataset != null ? mBizDataset.getString("accum_income") : "";
	}

	public String getAllotNo()
	{
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}

	/**
	 * 营业部代码
	 */
	public String getBranchNo()
	{
		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}

	/**
	 * 购入日期
	 */
	public String getBuyDate()
	{
		return mBizDataset != null ? mBizDataset.getString("buy_date") : "";
	}

	/**
	 * 客户号
	 */
	@Override
	public String getClientId()
	{
		// Overrides the TradePacket version so client_id is taken from this reply dataset.
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * 成本价
	 */
	public String getCostPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("cost_price") : "";
	}

	/**
	 * 当前数量
	 */
	public String getCurrentAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("current_amount") : "";
	}

	/**
	 * 分红方式标志
	 */
	public String getDividendFlag()
	{
		return mBizDataset != null ? mBizDataset.getString("dividend_flag") : "";
	}

	/**
	 * 可用份额
	 */
	public String getEnableAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
	}

	/**
	 * 冻结份额
	 */
	public String getFrozenAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("frozen_amount") : "";
	}

	/**
	 * 资金帐号
	 */
	@Override
	public String getFundAccount()
	{
		// Overrides the parent's fund account getter in the same way, reading fund_account from
		// the business dataset.
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * 长期冻结份额
	 */
	public String getLongFrozenAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("long_frozen_amount") : "";
	}

	/**
	 * 市值
	 */
	public String getMarketValue()
	{
		return mBizDataset != null ? mBizDataset.getString("market_value") : "";
	}

	/**
	 * 币种
	 */
	public String getMoneyType()
	{
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * 净值
	 */
	public String getNetValue()
	{
		return mBizDataset != null ? mBizDataset.getString("net_value") : "";
	}

	/**
	 * 定位串
	 */
	public String getPositionStr()
	{
		// Reads the same position_str column that setPositionStr writes, so a value taken from one
		// reply can be handed to setPositionStr on a new request for the next batch.
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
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

	/**
	 * 产品TA编号
	 */
	public String getProdtaNo()
	{
		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}

	/**
	 * 三方账户
	 */
	public String getSecumAccount()
	{
		return mBizDataset != null ? mBizDataset.getString("secum_account") : "";
	}

	public String getSecumMarketValue()
	{
		return mBizDataset != null ? mBizDataset.getString("secum_market_value") : "";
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
	 * 在途数量
	 */
	public String getUncomeAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("uncome_amount") : "";
	}

	/**
	 * 在途可用份额
	 */
	public String getUncomeEnableShare()
	{
		return mBizDataset != null ? mBizDataset.getString("uncome_enable_share") : "";
	}
}
