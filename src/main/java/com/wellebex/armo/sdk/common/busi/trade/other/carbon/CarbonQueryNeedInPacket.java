/*
 * Builds a paged query request from position_str, request_num, stock_account and stock_code, and
 * reads four fields from the reply, all stored in the inherited mBizDataset. Setters add their
 * column, ensure one row exists and write the value; getters return "" for a missing dataset or a
 * null or empty value. The byte-array constructor sets FUNCTION_ID after the superclass call, and
 * the no-argument constructor passes it to the superclass.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**CAR_QUERY_NEED_IN表查询功能封装包
 */
public class CarbonQueryNeedInPacket extends OtherTradeMarketPacket
{
	/**
	 * Function number attached by both constructors.
	 */
	public static final int FUNCTION_ID = 307;
	public void setPositionStr(String value)
	{
		// Without a dataset the value is dropped silently.
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("position_str");
		// A row is appended only on the first write into an empty dataset, so all request fields
		// share one row.
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("position_str", value);
	}
	/**
	 * request_num is a string like the other fields; no numeric check is made here.
	 */
	public void setRequestNum(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("request_num");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("request_num", value);
	}
	public void setStockAccount(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("stock_account");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("stock_account", value);
	}
	public void setStockCode(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("stock_code");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("stock_code", value);
	}

	/**
	 * amount_in返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：数量 字段英文名：amount_in
	 */
	public String getAmountIn()
    {
		// Returns "" instead of null when no dataset is attached.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			// For example, a null amount_in gives "", while "100" is read again below and returned
			// as "100".
			String tempValue = mBizDataset.getString("amount_in");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("amount_in");
    }
	/**
	 * position_str返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：定位串 字段英文名：position_str
	 */
	public String getPositionStr()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			// Uses the same column name that setPositionStr writes.
			String tempValue = mBizDataset.getString("position_str");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("position_str");
    }
	/**
	 * stock_code返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：品种代码 字段英文名：stock_code
	 */
	public String getStockCode()
    {
		if (mBizDataset == null)
			return "";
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
	 * 字段中文名：品名 字段英文名：stock_name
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
	 * 构造函数1
	 * @param serverPacket 服务器数据报文
	 */
	public CarbonQueryNeedInPacket(byte[] serverPacket)
	{
		// The function ID is set only after the received bytes reach the superclass.
		super(serverPacket);
		setFunctionId(FUNCTION_ID);
			}
	/**
	 * 构造函数2
	 */
	public CarbonQueryNeedInPacket()
	{
		// The superclass receives the ID directly here.
		super(FUNCTION_ID);
	}
}
