/*
 * Sends a query built from position_str, query_direction, request_num and stock_code, and exposes
 * ten reply fields, all stored in the inherited mBizDataset. Each setter adds its column, ensures
 * one row exists before writing, and returns quietly when no dataset is attached. Each getter
 * returns "" when the dataset is missing or the value is null or empty, otherwise the stored text.
 * position_str appears both as a setter and as a getter under the same column name. The byte-array
 * constructor sets FUNCTION_ID after the superclass call; the no-argument one passes it to the
 * superclass.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**CAR_QUERY_TRADE_INFO表查询功能封装包
 */
public class CarbonQueryTradeInfoPacket extends OtherTradeMarketPacket
{
	/**
	 * Function number attached by both constructors.
	 */
	public static final int FUNCTION_ID = 407;
	public void setPositionStr(String value)
	{
		// A packet without a dataset discards the value without an error.
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("position_str");
		// Appends the single row only when the dataset is empty, so later setters write into the
		// dataset without adding rows.
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("position_str", value);
	}
	/**
	 * query_direction is stored as given; this class does not check its value.
	 */
	public void setQueryDirection(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("query_direction");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("query_direction", value);
	}
	public void setRequestNum(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("request_num");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("request_num", value);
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
	 * enable_amount返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：可用数量 字段英文名：enable_amount
	 */
	public String getEnableAmount()
    {
		// Every getter starts with this null check, so no getter throws on a packet lacking a
		// dataset.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			// For example, an enable_amount of "" returns "", while "0" has length 1 and is
			// returned as "0".
			String tempValue = mBizDataset.getString("enable_amount");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("enable_amount");
    }
	/**
	 * exchange_type返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：市场 字段英文名：exchange_type
	 */
	public String getExchangeType()
    {
		// The market value is passed through as raw text with no translation.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("exchange_type");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("exchange_type");
    }
	/**
	 * holder_rights返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：持有量 字段英文名：holder_rights
	 */
	public String getHolderRights()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("holder_rights");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("holder_rights");
    }
	/**
	 * holder_status返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：状态 字段英文名：holder_status
	 */
	public String getHolderStatus()
    {
		// Status is returned as stored; interpreting its codes is left to the caller.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("holder_status");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("holder_status");
    }
	/**
	 * main_flag返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：主产品 字段英文名：main_flag
	 */
	public String getMainFlag()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("main_flag");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("main_flag");
    }
	/**
	 * position_str返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：定位串 字段英文名：position_str
	 */
	public String getPositionStr()
    {
		// Reads the same column that setPositionStr writes.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("position_str");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("position_str");
    }
	/**
	 * register返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：注册 字段英文名：register
	 */
	public String getRegister()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("register");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("register");
    }
	/**
	 * seat_no返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：席位号 字段英文名：seat_no
	 */
	public String getSeatNo()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("seat_no");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("seat_no");
    }
	/**
	 * stock_account返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：证券账户 字段英文名：stock_account
	 */
	public String getStockAccount()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("stock_account");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("stock_account");
    }
	
	/**
	 * 构造函数1
	 * @param serverPacket 服务器数据报文
	 */
	public CarbonQueryTradeInfoPacket(byte[] serverPacket)
	{
		// Super must run first, so the ID is stamped after the received bytes have been handed
		// over.
		super(serverPacket);
		setFunctionId(FUNCTION_ID);
			}
	/**
	 * 构造函数2
	 */
	public CarbonQueryTradeInfoPacket()
	{
		// The ID is given to the superclass rather than set with setFunctionId.
		super(FUNCTION_ID);
	}
}
