/*
 * Sends one request field, stock_code, and reads back seven reply fields for that code through the
 * inherited mBizDataset. The setter adds the column, makes sure one row exists and writes the
 * value; each getter returns "" when the dataset is missing or the stored value is null or empty,
 * and the stored string otherwise. The byte-array constructor sets FUNCTION_ID after the
 * superclass has taken the bytes, while the no-argument one passes FUNCTION_ID to the superclass.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**CAR_QUERY_MARKET表查询功能封装包
 */
public class CarbonQueryMarketPacket extends OtherTradeMarketPacket
{
	/**
	 * Function number attached by both constructors.
	 */
	public static final int FUNCTION_ID = 105;

	public void setStockCode(String value)
	{
		// A packet without a dataset ignores the code silently.
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("stock_code");
		// Appends a row only when none exists, so repeated calls keep the row count at one.
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("stock_code", value);
	}

	/**
	 * buy_unit返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：单位数量 字段英文名：buy_unit
	 */
	public String getBuyUnit()
    {
		// Units come back as text; callers that need a number parse the string themselves.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("buy_unit");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("buy_unit");
    }
	/**
	 * down_price返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：跌停价 字段英文名：down_price
	 */
	public String getDownPrice()
    {
		// Prices are returned as text; converting with Double.parseDouble would throw
		// NumberFormatException on the "" returned for a missing value, so callers must test for
		// it first.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("down_price");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("down_price");
    }
	/**
	 * price_step返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：最小变动价位 字段英文名：price_step
	 */
	public String getPriceStep()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("price_step");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("price_step");
    }
	/**
	 * stock_code返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：合约代码 字段英文名：stock_code
	 */
	public String getStockCode()
    {
		if (mBizDataset == null)
			return "";
		// The literal comparison is always true, so null and zero-length values are always mapped
		// to "" here.
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("stock_code");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("stock_code");
    }
	/**
	 * stock_name返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：合约名称 字段英文名：stock_name
	 */
	public String getStockName()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("stock_name");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("stock_name");
    }
	/**
	 * store_unit返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：仓储单位数 字段英文名：store_unit
	 */
	public String getStoreUnit()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("store_unit");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("store_unit");
    }
	/**
	 * up_price返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：涨停价 字段英文名：up_price
	 */
	public String getUpPrice()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("up_price");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("up_price");
    }
	
	/**
	 * 构造函数1
	 * @param serverPacket 服务器数据报文
	 */
	public CarbonQueryMarketPacket(byte[] serverPacket)
	{
		// The ID is set after the superclass has taken the received bytes.
		super(serverPacket);
		setFunctionId(FUNCTION_ID);
			}
	/**
	 * 构造函数2
	 */
	public CarbonQueryMarketPacket()
	{
		// The ID goes straight to the superclass; setFunctionId is not called.
		super(FUNCTION_ID);
	}
}
