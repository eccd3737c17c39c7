/*
 * Prepares a function-28527 TradePacket by writing entrust_amount, exchange_type, stock_account
 * and stock_code into one row of mBizDataset, and reads entrust_no back as its only output column.
 * All four setters share the row appended by whichever of them runs first, and none has any effect
 * when the packet has no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/** 
 * <p>Title: CurrencyRedemptionPacket.java</p> 
 * <p>Description: 此功能为申请货币ETF投资组合证券买入赎回</p> 
 */
public class CurrencyRedemptionPacket extends TradePacket
{
	/** 
	 * 功能号 ：28527
	 */ 
	public static final int FUNCTION_ID = 28527;

	/**
	 * Builds from received bytes, then sets the id to FUNCTION_ID once the base constructor has
	 * run.
	 */
	public CurrencyRedemptionPacket(byte[] src)
	{
		super(src);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 功能号为28527<br>CurrencyRedemptionPacket功能号: 28527]的构造函数，功能为货币ETF投资组合证券买入赎回
	 */
	public CurrencyRedemptionPacket()
	{
		super(FUNCTION_ID);
	}

	/**
	 * 设置委托数量
	 * @param entrustAmount 值将赋给委托数量
	 */
	public void setEntrustAmount(String entrustAmount)
	{
		// The amount is written as text without any check, and it is silently dropped when there
		// is no dataset.
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_amount", entrustAmount);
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
		// An empty string here can also mean the packet has no dataset.
		return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : "";

	}
}
