/*
 * Builds a request for one stock's quote and reads the quote fields back from the reply, all
 * through the inherited mBizDataset. The two setters write the market and the stock code into the
 * dataset, and the first one called on an empty dataset creates the row. Each getter reads one
 * named column as a string. Both constructors tie the packet to FUNCTION_ID, one for a new request
 * and one for received bytes.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class HKQuoteQueryPacket extends TradePacket {
	/**
	 * Both constructors use this value, so a request built here and a packet parsed from bytes
	 * carry the same id.
	 */
	public static final int FUNCTION_ID = 391;
	/**
	 * 构造函数
	 * @param data
	 */
	public HKQuoteQueryPacket(byte[] data)
	{
		super(data);
		// This runs after super(data) returns, so this class's id is the last one this constructor
		// applies.
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 构造函数
	 */
	public HKQuoteQueryPacket(){
		super(FUNCTION_ID);
	}
	
	/* --- 输入字段 --- */ 
	
	/**
	 * 设置交易市场
	 * @param exchange_type
	 */
	public void setExchangeType(String exchange_type)
	{
		if (mBizDataset != null)
		{
			// The column is added first, and a row only if none exists. If both setters are
			// called, the first appends the row. The second sees a row count of 1 and skips
			// appendRow.
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", exchange_type);
		}
	}
	
	/**
	 * 设置股票代码
	 * @param stock_code
	 */
	public void setStockCode(String stock_code)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", stock_code);
		}
	}

	/* -------- 输出字段 --------  */ 
	/**
	 * 成交数量
	 * @return
	 */
	public String getBusinessAmount()
	{
		// Quantities and prices come back as text, so callers must parse them. An empty string
		// here means mBizDataset is null, not a zero volume.
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
	}
	
	/**
	 * 成交金额
	 * @return
	 */
	public String getBusinessBalance()
	{
		return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
	}
	
	/**
	 * 买一量
	 * @return
	 */
	public String getBuyAmount1()
	{
		return mBizDataset != null ? mBizDataset.getString("buy_amount1") : "";
	}
	
	/**
	 * 买一价
	 * @return
	 */
	public String getBuyPrice1()
	{
		return mBizDataset != null ? mBizDataset.getString("buy_price1") : "";
	}
	
	/**
	 * 昨收价
	 * @return
	 */
	public String getClosePrice()
	{
		return mBizDataset != null ? mBizDataset.getString("close_price") : "";
	}
	
	/**
	 * 交易类型索引
	 * @return
	 */
	public String getExchangeIndex()
	{
		return mBizDataset != null ? mBizDataset.getString("exchange_index") : "";
	}
	
	/**
	 * 交易市场
	 * @return
	 */
	public String getExchangeType()
	{
		// Reads the exchange_type column that setExchangeType writes, so on a packet built locally
		// it returns the value set there.
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}
	
	/**
	 * 最高价
	 * @return
	 */
	public String getHighPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("high_price") : "";
	}
	
	/**
	 * 最新成交价
	 * @return
	 */
	public String getLastPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("last_price") : "";
	}
	
	/**
	 * 最低价
	 * @return
	 */
	public String getLowPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("low_price") : "";
	}
	
	/**
	 * 参考价格
	 * @return
	 */
	public String getNominalPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("nominal_price") : "";
	}
	
	/**
	 * 开盘价
	 * @return
	 */
	public String getOpenPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("open_price") : "";
	}
	
	/**
	 * 卖一量
	 * @return
	 */
	public String getSaleAmount1()
	{
		return mBizDataset != null ? mBizDataset.getString("sale_amount1") : "";
	}
	
	/**
	 * 卖一价
	 * @return
	 */
	public String getSalePrice1()
	{
		return mBizDataset != null ? mBizDataset.getString("sale_price1") : "";
	}
	
	/**
	 * 拥有功能(股票)
	 * @return
	 */
	public String getStkcodeCtrlstr()
	{
		return mBizDataset != null ? mBizDataset.getString("stkcode_ctrlstr") : "";
	}
	
	/**
	 * 股票代码
	 * @return
	 */
	public String getStockCode()
	{
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}
	
	/**
	 * 股票名称
	 * @return
	 */
	public String getStockName()
	{
		// Like every getter here, this returns an empty string rather than null when mBizDataset
		// is null.
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}

}
