/*
 * Wraps one fund request under the inherited trade-packet base. Callers fill request fields
 * through the setters, and the getters read reply columns such as amounts, prices, income and
 * market value. Both sides go through the inherited mBizDataset, and every accessor first checks
 * it for null. With no dataset attached, the setters do nothing and the getters return an empty
 * string. The setters may run in any order, because each adds its own column and creates the first
 * row when the dataset has none.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 场外基金份额查询
 */
public class IFSOtcSecuFeneQuery extends IFSTradePacket
{
	//基金业务功能号
	public static final int FUNCTION_ID = 834018;

	/**
	 * Builds the packet from a byte buffer. setFunctionId runs after the parent constructor, so
	 * this class's function number is the last one set on the packet.
	 */
	public IFSOtcSecuFeneQuery(byte[] buffer)
	{
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Creates an empty request tagged with this class's function number, which callers then fill
	 * through the setters below.
	 */
	public IFSOtcSecuFeneQuery()
	{
		super(FUNCTION_ID);
	}

	/**
	 * 设置：基金公司代码
	 *
	 */
	public void setAllotNo(String allotNo)
	{
		// A null dataset makes this setter a silent no-op, so the value never reaches the request
		// and no error is raised.
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("allot_no");
			// updateString needs a row to write into, so only the first write on an empty dataset
			// appends one. For example, the first setter sees a count of 0 and appends a row; the
			// second sees 1 and skips the append.
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("allot_no", allotNo);
		}

	}

	/**
	 * 设置：客户代码
	 *
	 */
	@Override
	public void setClientId(String clientId)
	{
		// Overrides the base setter so the value goes into the client_id column of mBizDataset,
		// behind the same null guard and first-row check.
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", clientId);
		}

	}

	/**
	 * 设置：资金账号
	 *
	 */
	@Override
	public void setFundAccount(String fundAccount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fundAccount);
		}

	}

	/**
	 * 设置：委托途径
	 *
	 */
	@Override
	public void setOpEntrustWay(String opEntrustWay)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}

	}

	/**
	 * 设置：定位串
	 *
	 */
	public void setPositionStr(String positionStr)
	{
		if (mBizDataset != null)
		{
			// The position string is stored exactly as given, and getPositionStr reads the same
			// column name back.
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", positionStr);
		}

	}

	/**
	 * 设置：产品编号
	 *
	 */
	public void setProdCode(String prodCode)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_code", prodCode);
		}

	}

	/**
	 * 设置：产品TA编号
	 *
	 */
	public void setProdtaNo(String prodtaNo)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prodta_no", prodtaNo);
		}

	}

	/**
	 * 设置：查询模式
	 *
	 */
	public void setQueryMode(String queryMode)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("query_mode");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_mode", queryMode);
		}

	}

	/**
	 * 设置：请求数
	 *
	 */
	public void setRequestNum(String requestNum)
	{
		if (mBizDataset != null)
		{
			// The request count arrives as a String and is stored unchanged, with no numeric or
			// range check here.
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}

	}

	/**
	 * 设置：交易账号
	 *
	 */
	public void setSecumAccount(String secumAccount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("secum_account");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("secum_account", secumAccount);
		}

	}

	/**
	 * 取得：基金公司代码
	 */
	public String getAllotNo()
	{

		// Every getter has this shape: a null dataset yields an empty string, never null, and
		// otherwise the result is whatever getString returns for the named column.
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}

	/**
	 * 取得：资产净值
	 */
	public String getAssetPrice()
	{

		return mBizDataset != null ? mBizDataset.getString("asset_price") : "";
	}

	/**
	 * 取得：分支机构代码
	 */
	public String getBranchNo()
	{

		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}

	/**
	 * 取得：买入日期
	 */
	public String getBuyDate()
	{

		return mBizDataset != null ? mBizDataset.getString("buy_date") : "";
	}

	/**
	 * 取得：客户代码
	 */
	@Override
	public String getClientId()
	{

		// Overrides the base getter to read client_id from mBizDataset, with the same empty-string
		// fallback.
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * 取得：收盘价
	 */
	public String getClosePrice()
	{

		return mBizDataset != null ? mBizDataset.getString("close_price") : "";
	}

	/**
	 * 取得：确认数量
	 */
	public String getConfirmAmount()
	{

		return mBizDataset != null ? mBizDataset.getString("confirm_amount") : "";
	}

	/**
	 * 取得：成本价
	 */
	public String getCostPrice()
	{

		return mBizDataset != null ? mBizDataset.getString("cost_price") : "";
	}

	/**
	 * 取得：当前数量
	 */
	public String getCurrentAmount()
	{

		return mBizDataset != null ? mBizDataset.getString("current_amount") : "";
	}

	/**
	 * 取得：分红方式
	 */
	public String getDividendWay()
	{

		return mBizDataset != null ? mBizDataset.getString("dividend_way") : "";
	}

	/**
	 * 取得：可用数量
	 */
	public String getEnableAmount()
	{

		return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
	}

	/**
	 * 取得：冻结数量
	 */
	public String getFrozenAmount()
	{

		return mBizDataset != null ? mBizDataset.getString("frozen_amount") : "";
	}

	/**
	 * 取得：资金账号
	 */
	@Override
	public String getFundAccount()
	{

		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * 取得：收益金额
	 */
	public String getIncomeBalance()
	{

		return mBizDataset != null ? mBizDataset.getString("income_balance") : "";
	}

	/**
	 * 取得：投资数量
	 */
	public String getInvestAmount()
	{

		return mBizDataset != null ? mBizDataset.getString("invest_amount") : "";
	}

	/**
	 * 取得：最新价
	 */
	public String getLastPrice()
	{

		return mBizDataset != null ? mBizDataset.getString("last_price") : "";
	}

	/**
	 * 取得：市值
	 */
	public String getMarketValue()
	{

		// Reads market_value. getSecumMarketValue below reads a separate column,
		// secum_market_value, so the two results can differ.
		return mBizDataset != null ? mBizDataset.getString("market_value") : "";
	}

	/**
	 * 取得：撮合代码
	 */
	public String getMatchCode()
	{

		return mBizDataset != null ? mBizDataset.getString("match_code") : "";
	}

	/**
	 * 取得：币种
	 */
	public String getMoneyType()
	{

		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * 取得：净值
	 */
	public String getNav()
	{

		return mBizDataset != null ? mBizDataset.getString("nav") : "";
	}

	/**
	 * 取得：定位串
	 */
	public String getPositionStr()
	{

		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * 取得：产品编号
	 */
	public String getProdCode()
	{

		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}

	/**
	 * 取得：产品成本价
	 */
	public String getProdCostPrice()
	{

		// prod_cost_price is a different column from cost_price, which getCostPrice reads, so the
		// two prices are fetched independently.
		return mBizDataset != null ? mBizDataset.getString("prod_cost_price") : "";
	}

	/**
	 * 取得：产品名称
	 */
	public String getProdName()
	{

		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
	}

	/**
	 * 取得：产品TA编号
	 */
	public String getProdtaNo()
	{

		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}

	/**
	 * 取得：产品类别
	 */
	public String getProdTypeAss()
	{

		return mBizDataset != null ? mBizDataset.getString("prod_type_ass") : "";
	}

	/**
	 * 取得：交易账号
	 */
	public String getSecumAccount()
	{

		return mBizDataset != null ? mBizDataset.getString("secum_account") : "";
	}

	/**
	 * 取得：市值
	 */
	public String getSecumMarketValue()
	{

		return mBizDataset != null ? mBizDataset.getString("secum_market_value") : "";
	}

	/**
	 * 取得：分仓方式
	 */
	public String getStraddleType()
	{

		return mBizDataset != null ? mBizDataset.getString("straddle_type") : "";
	}

	/**
	 * 取得：累计买入数量
	 */
	public String getSumBuyAmount()
	{

		return mBizDataset != null ? mBizDataset.getString("sum_buy_amount") : "";
	}

	/**
	 * 取得：累计买入金额
	 */
	public String getSumBuyBalance()
	{

		return mBizDataset != null ? mBizDataset.getString("sum_buy_balance") : "";
	}

	/**
	 * 取得：累计卖出数量
	 */
	public String getSumSellAmount()
	{

		return mBizDataset != null ? mBizDataset.getString("sum_sell_amount") : "";
	}

	/**
	 * 取得：累计卖出金额
	 */
	public String getSumSellBalance()
	{

		return mBizDataset != null ? mBizDataset.getString("sum_sell_balance") : "";
	}

	/**
	 * 取得：服务器最新价
	 */
	public String getSvsLastPrice()
	{

		return mBizDataset != null ? mBizDataset.getString("svs_last_price") : "";
	}

	/**
	 * Reads trans_account, with the same empty-string result when no dataset is attached.
	 */
	public String getTransAccount()
	{

		return mBizDataset != null ? mBizDataset.getString("trans_account") : "";
	}

	/**
	 * 取得：未支付收益
	 */
	public String getUnpaidIncome()
	{

		// Numeric fields like this one come back as strings, so callers must parse them. An empty
		// result may simply mean the dataset was null.
		return mBizDataset != null ? mBizDataset.getString("unpaid_income") : "";
	}
}
