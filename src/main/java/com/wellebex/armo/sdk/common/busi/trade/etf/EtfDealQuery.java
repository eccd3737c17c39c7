/*
 * Assembles a function-7726 TradePacket from filter values and reads deal records from the shared
 * mBizDataset. Eight setters write en_entrust_prop, exchange_type, position_str_long, query_type,
 * request_num, serial_no, stock_account and stock_code into a single row, appending that row only
 * when the dataset has none. Twenty-one getters read columns such as amounts, balances, dates,
 * statuses and names, and each returns an empty string if no dataset exists. Four columns are
 * written by a setter and also read by a getter, so on one packet a value set there can be read
 * back.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/** 
 * <p>Title: EtfDealQuery.java</p> 
 * <p>Description: ETF成交查询可用此功能</p> 
 */
public class EtfDealQuery extends TradePacket
{
	/** 
	 * 功能号 ：7726
	 */ 
	public static final int FUNCTION_ID = 7726;
	
	/**
	 * The bytes go to the base constructor first, and then the id is set to FUNCTION_ID.
	 */
	public EtfDealQuery(byte[] src)
	{
		super(src);
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 功能号为7726<br>EtfDealQuery功能号: 7726]的构造函数，功能为ETF成交查询
	 */
	public EtfDealQuery()
	{
		super(FUNCTION_ID);
	}
	
	/**
	 * 委托属性
	 * @param enEntrustProp 值将赋给委托属性
	 */
	public void setEnEntrustProp(String enEntrustProp)
	{
		// Written under en_entrust_prop, a column no getter here reads back; like the other
		// setters, it does nothing on a null dataset.
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("en_entrust_prop");
			// Only the first setter to run on an empty dataset appends a row; later setters find
			// that row and skip the append, so all the filters share one row.
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_entrust_prop", enEntrustProp);
		}
	}
	
	/**
	 * 交易所类别
	 * @param exchangeType 值将赋给交易所类别
	 */
	public void setExchangeType(String exchangeType)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}
	
	/**
	 * 设置定位串
	 * @param positionStrLong 值将赋给定位串
	 */
	public void setPositionStrLong(String positionStrLong)
	{
		if(mBizDataset != null)
		{
			// getPositionStrLong reads this same position_str_long column.
			mBizDataset.addColumn("position_str_long");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str_long", positionStrLong);
		}
	}
	
	/**
	 * 查询类别
	 * @param queryType 值将赋给查询类别
	 */
	public void setQueryType(String queryType)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("query_type");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", queryType);
		}
	}
	
	/**
	 * 请求个数
	 * @param requestNum 值将赋给请求个数
	 */
	public void setRequestNum(String requestNum)
	{
		if(mBizDataset != null)
		{
			// The count goes in as text, for example "50", with no check that it parses or is
			// positive.
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}
	}
	
	/**
	 * 申报序号
	 * @param serialNo 值将赋给申报序号
	 */
	public void setSerialNo(String serialNo)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("serial_no");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("serial_no", serialNo);
		}
	}
	
	/**
	 * 股东代码
	 * @param stockAccount 值将赋给股东代码
	 */
	public void setStockAccount(String stockAccount)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}
	
	/**
	 * 股票代码
	 * @param stockCode 值将赋给股票代码
	 */
	public void setStockCode(String stockCode)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}
	
	/**
	 * 营业部代码
	 * @return 营业部代码的值
	 */
	public String getBranchNo()
	{
		// Each getter reads one named column from mBizDataset; a missing dataset yields an empty
		// string, not null.
		return (mBizDataset != null) ? mBizDataset.getString("branch_no") : "";

	}
	
	/**
	 * 买卖方向
	 * @return 买卖方向的值
	 */
	public String getBsName()
	{
		return (mBizDataset != null) ? mBizDataset.getString("bs_name") : "";

	}
	
	/**
	 * 成交数量
	 * @return 成交数量的值
	 */
	public String getBusinessAmount()
	{
		// Amounts and balances come back as strings, so parse them before adding: "100" + "20"
		// concatenates to "10020".
		return (mBizDataset != null) ? mBizDataset.getString("business_amount") : "";

	}
	
	/**
	 * 成交金额
	 * @return 成交金额的值
	 */
	public String getBusinessBalance()
	{
		return (mBizDataset != null) ? mBizDataset.getString("business_balance") : "";

	}
	
	/**
	 * 客户代码
	 * @return 客户代码的值
	 */
	public String getClientId()
	{
		return (mBizDataset != null) ? mBizDataset.getString("client_id") : "";

	}
	
	/**
	 * 当前日期
	 * @return 当前日期的值
	 */
	public String getCurrDate()
	{
		return (mBizDataset != null) ? mBizDataset.getString("curr_date") : "";

	}
	
	/**
	 * 当前时间
	 * @return 当前时间的值
	 */
	public String getCurrTime()
	{
		return (mBizDataset != null) ? mBizDataset.getString("curr_time") : "";

	}
	
	/**
	 * 委托方向
	 * @return 委托方向的值
	 */
	public String getEntrustBs()
	{
		return (mBizDataset != null) ? mBizDataset.getString("entrust_bs") : "";

	}
	
	/**
	 * 委托编号
	 * @return 委托编号的值
	 */
	public String getEntrustNo()
	{
		return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : "";

	}
	
	/**
	 * 交易所类别
	 * @return 交易所类别的值
	 */
	public String getExchangeType()
	{
		// Uses the same exchange_type column that setExchangeType writes.
		return (mBizDataset != null) ? mBizDataset.getString("exchange_type") : "";

	}
	
	/**
	 * 资金账号
	 * @return 资金账号的值
	 */
	public String getFundAccount()
	{
		return (mBizDataset != null) ? mBizDataset.getString("fund_account") : "";

	}
	
	/**
	 * 委托日期
	 * @return 委托日期的值
	 */
	public String getInitDate()
	{
		return (mBizDataset != null) ? mBizDataset.getString("init_date") : "";

	}
	
	/**
	 * 定位串
	 * @return 定位串的值
	 */
	public String getPositionStrLong()
	{
		return (mBizDataset != null) ? mBizDataset.getString("position_str_long") : "";

	}
	
	/**
	 * 委托状态
	 * @return 委托状态的值
	 */
	public String getRealStatus()
	{
		return (mBizDataset != null) ? mBizDataset.getString("real_status") : "";

	}
	
	/**
	 * 成交类型
	 * @return 成交类型的值
	 */
	public String getRealType()
	{
		return (mBizDataset != null) ? mBizDataset.getString("real_type") : "";

	}
	
	/**
	 * 成交类型名称
	 * @return 成交类型名称的值
	 */
	public String getRealtypeName()
	{
		return (mBizDataset != null) ? mBizDataset.getString("realtype_name") : "";

	}
	
	/**
	 * 申报编号
	 * @return 申报编号的值
	 */
	public String getReportNo()
	{
		return (mBizDataset != null) ? mBizDataset.getString("report_no") : "";

	}
	
	/**
	 * 委托状态名称
	 * @return 委托状态名称的值
	 */
	public String getStatusName()
	{
		return (mBizDataset != null) ? mBizDataset.getString("status_name") : "";

	}
	
	/**
	 * 股东代码
	 * @return 股东代码的值
	 */
	public String getStockAccount()
	{
		// Reads the stock_account column that setStockAccount fills.
		return (mBizDataset != null) ? mBizDataset.getString("stock_account") : "";

	}
	
	/**
	 * 股票代码
	 * @return 股票代码的值
	 */
	public String getStockCode()
	{
		return (mBizDataset != null) ? mBizDataset.getString("stock_code") : "";

	}
	
	/**
	 * 股票名称
	 * @return 股票名称的值
	 */
	
	public String getStockName()
	{
		return (mBizDataset != null) ? mBizDataset.getString("stock_name") : "";

	}
	
}
