/*
 * Carries the request fields of a query and reads fields back from its reply, all through the
 * inherited mBizDataset. Each setter adds its column, makes sure one row exists, then writes the
 * string into that column; each getter reads one column and turns a missing dataset, a null value
 * or a zero-length value into "". The two constructors differ only in where the packet starts: one
 * from received bytes followed by setFunctionId, the other by handing FUNCTION_ID to the
 * superclass. Setters belong before the request goes out, and getters only see data once a reply
 * has been loaded into the dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**Car_Query_In_Out表查询功能封装包
 */
public class CarbonQueryInOutPacket extends OtherTradeMarketPacket
{
	/**
	 * Function number that both constructors attach to the packet; changing it changes which
	 * request this class is sent as.
	 */
	public static final int FUNCTION_ID = 412;
	public void setEndDate(String value)
	{
		// With no dataset attached the call returns quietly, so the value is lost without any
		// error.
		if (mBizDataset == null)
			return;
		// The column is added on every call, before any row is created, so the write below always
		// has a column to target.
		mBizDataset.addColumn("end_date");
		// Only the first setter call on an empty dataset appends a row; later calls add none, so
		// all request fields set through this class share that single row.
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("end_date", value);
	}
	public void setMoneyType(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("money_type");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("money_type", value);
	}
	/**
	 * Uses the same column name that getPositionStr reads, so one column carries a value into the
	 * request and back out of the reply.
	 */
	public void setPositionStr(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("position_str");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("position_str", value);
	}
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
	/**
	 * Start and end dates are plain strings; nothing here checks their format or that the start
	 * comes before the end.
	 */
	public void setStartDate(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("start_date");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("start_date", value);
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
	 * amount返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：数量 字段英文名：amount
	 */
	public String getAmount()
    {
		// A missing dataset yields "" rather than null, so callers can compare results without a
		// null check.
		if (mBizDataset == null)
			return "";
		// Both literals are equal, so this block always runs and is where null and zero-length
		// values are mapped to "".
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("amount");
			// For example, a stored null or "" gives "", while a value of two spaces has length 2
			// and is returned unchanged.
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		// Non-empty values are read a second time here, so the result is whatever getString
		// returns on this call.
		return mBizDataset.getString("amount");
    }
	/**
	 * apply_status返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：申请状态 字段英文名：apply_status
	 */
	public String getApplyStatus()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			// Status is passed through as raw text; no mapping of status codes happens in this
			// class.
			String tempValue = mBizDataset.getString("apply_status");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("apply_status");
    }
	/**
	 * date返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：申请日期 字段英文名：date
	 */
	public String getDate()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("date");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("date");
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
			String tempValue = mBizDataset.getString("position_str");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("position_str");
    }
	/**
	 * reason返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：转移原因 字段英文名：reason
	 */
	public String getReason()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("reason");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("reason");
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
	 * stock_kind返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：品种种类 字段英文名：stock_kind
	 */
	public String getStockKind()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("stock_kind");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("stock_kind");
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
	 * transfer_type返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：转移类型 字段英文名：transfer_type
	 */
	public String getTransferType()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			String tempValue = mBizDataset.getString("transfer_type");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("transfer_type");
    }
	
	/**
	 * 构造函数1
	 * @param serverPacket 服务器数据报文
	 */
	public CarbonQueryInOutPacket(byte[] serverPacket)
	{
		// Java requires the super call first, so the function ID is stamped on the packet only
		// after the bytes have been handed to the superclass.
		super(serverPacket);
		setFunctionId(FUNCTION_ID);
			}
	/**
	 * 构造函数2
	 */
	public CarbonQueryInOutPacket()
	{
		// Unlike the byte-array constructor, the ID goes to the superclass directly and
		// setFunctionId is not called here.
		super(FUNCTION_ID);
	}
}
