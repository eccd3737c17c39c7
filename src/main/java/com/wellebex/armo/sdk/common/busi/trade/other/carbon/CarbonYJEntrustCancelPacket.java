/*
 * Builds a cancel request from batch_flag and entrust_no in the inherited mBizDataset and reads
 * entrust_no back from the reply. Setters add the column, ensure one row, and write the value; the
 * getter returns "" for a missing dataset or a null or empty value.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**YJ_ENTRUST_CANCEL功能封装包
 */
public class CarbonYJEntrustCancelPacket extends OtherTradeMarketPacket
{
	/**
	 * Function number attached by both constructors.
	 */
	public static final int FUNCTION_ID = 304;
	public void setBatchFlag(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("batch_flag");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("batch_flag", value);
	}
	public void setEntrustNo(String value)
	{
		// Without a dataset the number is dropped silently.
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("entrust_no");
		// A row is appended only when the dataset has none.
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("entrust_no", value);
	}

	/**
	 * entrust_no返回字段数据
	 * @return String
	 * EF字段类型：String
	 * 字段中文名：委托号 字段英文名：entrust_no
	 */
	public String getEntrustNo()
    {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		{
			// For example, a null entrust_no yields "", so callers need no null check.
			String tempValue = mBizDataset.getString("entrust_no");
			if (tempValue == null || tempValue.length() <= 0)
				return "";
		}
		return mBizDataset.getString("entrust_no");
    }
	
	/**
	 * 构造函数1
	 * @param serverPacket 服务器数据报文
	 */
	public CarbonYJEntrustCancelPacket(byte[] serverPacket)
	{
		// The ID is set after the bytes reach the superclass.
		super(serverPacket);
		setFunctionId(FUNCTION_ID);
			}
	/**
	 * 构造函数2
	 */
	public CarbonYJEntrustCancelPacket()
	{
		super(FUNCTION_ID);
	}
}
