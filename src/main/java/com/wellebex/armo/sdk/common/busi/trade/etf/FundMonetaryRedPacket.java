/*
 * Prepares a function-28528 TradePacket by writing entrust_no, exchange_type and stock_code into
 * one row of mBizDataset, and reads entrust_no back through getEntrustNo. The three setters share
 * the row appended by the first one to run, and all of them do nothing when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/** 
 * <p>Title: FundMonetaryRedPacket.java</p> 
 * <p>Description: 此功能为申请货币ETF赎回</p> 
 */
public class FundMonetaryRedPacket extends TradePacket
{
	/** 
	 * 功能号 ：28528
	 */ 
	public static final int FUNCTION_ID = 28528;

	/**
	 * The base constructor runs on the bytes first, and then the id is set to FUNCTION_ID.
	 */
	public FundMonetaryRedPacket(byte[] src)
	{
		super(src);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 功能号为28528<br>FundMonetaryRedPacket功能号: 28528]的构造函数，功能为货币ETF赎回
	 */
	public FundMonetaryRedPacket()
	{
		super(FUNCTION_ID);
	}

	/**
	 * 设置委托编号
	 * @param entrustNo 值将赋给委托编号
	 */
	public void setEntrustNo(String entrustNo)
	{
		if (mBizDataset != null)
		{
			// entrust_no is both an input here and the column that getEntrustNo reads.
			mBizDataset.addColumn("entrust_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_no", entrustNo);
		}
	}

	/**
	 * 设置交易所类别
	 * @param exchangeType 值将赋给交易所类别
	 */
	public void setExchangeType(String exchangeType)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	 * 设置股票代码
	 * @param stockCode 值将赋给股票代码
	 */
	public void setStockCode(String stockCode)
	{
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
	 * 委托编号
	 * @return 委托编号的值
	 */
	public String getEntrustNo()
	{
		// Reads the same entrust_no column that setEntrustNo fills, and returns an empty string
		// when there is no dataset.
		return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : "";

	}
}
