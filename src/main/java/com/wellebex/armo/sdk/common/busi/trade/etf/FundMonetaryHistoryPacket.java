/*
 * Prepares a function-28531 TradePacket. Its setters put a date range, position_str, request_num,
 * stock_account and stock_code into one row of mBizDataset, and its getters read columns such as
 * entrust fields, dates, prices, statuses and prev_balance. The byte-array constructor takes
 * received bytes and then fixes the id, while the no-argument constructor starts an empty packet
 * for the setters to fill. Setters append a row only if none exists, so they all write to the same
 * row. Every member quietly does nothing, or returns an empty string, when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/** 
 * <p>Title: FundMonetaryHistoryPacket.java</p> 
 * <p>Description: 本功能历史货币ETF申赎信息</p> 
 */
public class FundMonetaryHistoryPacket extends TradePacket
{
	/** 
	 * 功能号 ：28531
	 */ 
	public static final int FUNCTION_ID = 28531;

	/**
	 * The base constructor handles the bytes first, then setFunctionId assigns FUNCTION_ID.
	 */
	public FundMonetaryHistoryPacket(byte[] src)
	{
		super(src);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 功能号为28531<br>FundMonetaryHistoryPacket功能号: 28531]的构造函数，功能为货币ETF申赎历史
	 */
	public FundMonetaryHistoryPacket()
	{
		super(FUNCTION_ID);
	}

	/**
	 * 设置开始日期
	 * @param beginDate 值将赋给开始日期
	 */
	public void setBeginDate(String beginDate)
	{
		// Dates are stored as the given text with no format check, and nothing here makes
		// begin_date precede end_date, so a reversed range reaches the dataset unchanged.
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("begin_date");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("begin_date", beginDate);
		}
	}

	/**
	 * 设置终止日期
	 * @param endDate 值将赋给终止日期
	 */
	public void setEndDate(String endDate)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", endDate);
		}
	}

	/**
	 * 设置定位串
	 * @param positionStr 值将赋给定位串
	 */
	public void setPositionStr(String positionStr)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", positionStr);
		}
	}

	/**
	 * 设置请求个数
	 * @param requestNum 值将赋给请求个数
	 */
	public void setRequestNum(String requestNum)
	{
		// Written as a string, for example "20", without checking that it is numeric or positive.
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}
	}

	/**
	 * 设置股东代码
	 * @param stockAccount 值将赋给股东代码
	 */
	public void setStockAccount(String stockAccount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	 * 设置股票代码
	 * @param stockCode 值将赋给股票代码
	 */
	public void setStockCode(String stockCode)
	{
		// Shares the single row with the other setters, appending it only if this is the first
		// value set on an empty dataset.
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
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
		// The getters below return an empty string rather than null when there is no dataset, so
		// from the result alone callers cannot tell that case apart from an empty column.
		return (mBizDataset != null) ? mBizDataset.getString("branch_no") : "";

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
	 * 委托数量
	 * @return 委托数量的值
	 */
	public String getEntrustAmount()
	{
		return (mBizDataset != null) ? mBizDataset.getString("entrust_amount") : "";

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
	 * 委托日期
	 * @return 委托日期的值
	 */
	public String getEntrustDate()
	{
		return (mBizDataset != null) ? mBizDataset.getString("entrust_date") : "";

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
	 * 委托价格
	 * @return 委托价格的值
	 */
	public String getEntrustPrice()
	{
		// The price comes back as text, so parse it before doing arithmetic or comparing: as
		// strings, "9.5" sorts after "10".
		return (mBizDataset != null) ? mBizDataset.getString("entrust_price") : "";

	}

	/**
	 * 委托类别
	 * @return 委托类别的值
	 */
	public String getEntrustProp()
	{
		return (mBizDataset != null) ? mBizDataset.getString("entrust_prop") : "";

	}

	/**
	 * 委托状态
	 * @return 委托状态的值
	 */
	public String getEntrustStatus()
	{
		return (mBizDataset != null) ? mBizDataset.getString("entrust_status") : "";

	}

	/**
	 * 委托时间
	 * @return 委托时间的值
	 */
	public String getEntrustTime()
	{
		return (mBizDataset != null) ? mBizDataset.getString("entrust_time") : "";

	}

	/**
	 * 委托类型
	 * @return 委托类型的值
	 */
	public String getEntrustType()
	{
		return (mBizDataset != null) ? mBizDataset.getString("entrust_type") : "";

	}

	/**
	 * 委托方式
	 * @return 委托方式的值
	 */
	public String getEntrustWay()
	{
		return (mBizDataset != null) ? mBizDataset.getString("entrust_way") : "";

	}

	/**
	 * 交易所类别
	 * @return 交易所类别的值
	 */
	public String getExchangeType()
	{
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
	 * 初始日期
	 * @return 初始日期的值
	 */
	public String getInitDate()
	{
		// init_date and entrust_date are separate columns, each returned exactly as stored with no
		// conversion.
		return (mBizDataset != null) ? mBizDataset.getString("init_date") : "";

	}

	/**
	 * 定位串
	 * @return 定位串的值
	 */
	public String getPositionStr()
	{
		// Reads position_str, the column that setPositionStr writes, so the text read here can be
		// passed straight back to that setter.
		return (mBizDataset != null) ? mBizDataset.getString("position_str") : "";

	}

	/**
	 * 上日买入总量
	 * @return 上日买入总量的值
	 */
	public String getPrevBalance()
	{
		return (mBizDataset != null) ? mBizDataset.getString("prev_balance") : "";

	}

	/**
	 * 申报时间
	 * @return 申报时间的值
	 */
	public String getReportTime()
	{
		return (mBizDataset != null) ? mBizDataset.getString("report_time") : "";

	}

	/**
	 * 股东代码
	 * @return 股东代码的值
	 */
	public String getStockAccount()
	{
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
}
