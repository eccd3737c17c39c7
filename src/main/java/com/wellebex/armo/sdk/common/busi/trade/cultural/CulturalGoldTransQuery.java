/*
 * Paged query under function number 28603. It has the same request and reply columns as
 * CulturalGoldTransHistroyQuery: date range, transfer type, row count and position string in, and
 * bank details, status, date, amount, position string and serial number out. Each setter adds its
 * column to the shared business dataset and writes into a single row, which the first setter call
 * creates. Without a dataset, the setters do nothing and the getters return an empty string. The
 * two classes differ only in the function number they carry.
 */
package com.wellebex.armo.sdk.common.busi.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  * 文化--出入金查询
  */
public class CulturalGoldTransQuery extends TradePacket
{


	public static final int FUNCTION_ID  = 28603;	//功能号


	/**
	* CulturalGoldTransQuery构造方法1
	*/	
	public CulturalGoldTransQuery(byte[] buffer)
	{
		// The function id is fixed to 28603 after the superclass has read the buffer.
		super(buffer);
		this.setFunctionId(FUNCTION_ID);
	}


	/**
	* CulturalGoldTransQuery构造方法2
	*/	
	public CulturalGoldTransQuery()
	{
		super(FUNCTION_ID);
	}


	/**
	* 设置结束日期 
	*/	
	public void setEndDate(String endDate)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("end_date");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("end_date",endDate);
		}
	}


	/**
	* 设置定位串 
	*/	
	public void setPositionStr(String positionStr)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str",positionStr);
		}
	}


	/**
	* 设置请求行数
	*/	
	public void setRequestNum(String requestNum)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The row count is stored as a string, with no numeric conversion or bounds check.
			mBizDataset.updateString("request_num",requestNum);
		}
	}


	/**
	* 设置开始日期 
	*/	
	public void setStartDate(String startDate)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("start_date");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("start_date",startDate);
		}
	}


	/**
	* 设置转账类型
	* <p>
	*   8 -> 转入
	*   9 -> 转出
	*/	
	public void setTransType(String transType)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("trans_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The listed codes are 8 for in and 9 for out. Other values pass through unchanged.
			mBizDataset.updateString("trans_type",transType);
		}
	}


	/**
	* 获取银行卡号 
	*/	
	public String getBankAccount()
	{
		return mBizDataset != null ? mBizDataset.getString("bank_account") : "";
	}


	/**
	* 获取银行名称 
	*/	
	public String getBankName()
	{
		return mBizDataset != null ? mBizDataset.getString("bank_name") : "";
	}


	/**
	* 获取银行代码 
	*/	
	public String getBankNo()
	{
		return mBizDataset != null ? mBizDataset.getString("bank_no") : "";
	}


	/**
	* 获取入出金转账状态
	* <p>
	*   0 -> 初始
	*   1 -> 接收申请
	*   2 -> 银行处理
	*   3 -> 划款扣款
	*   4 -> 划款成功
	*   5 -> 撤消
	*   6 -> 处理失败
	*/	
	public String getInbktransStatus()
	{
		// The raw code is returned, 0 to 6 per the list above, or an empty string without a
		// dataset.
		return mBizDataset != null ? mBizDataset.getString("inbktrans_status") : "";
	}


	/**
	* 获取发起日期 
	*/	
	public String getInitDate()
	{
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}


	/**
	* 获取金额 
	*/	
	public String getOccurBalance()
	{
		return mBizDataset != null ? mBizDataset.getString("occur_balance") : "";
	}


	/**
	* 获取定位串 
	*/	
	public String getPositionStr()
	{
		// Uses the same position_str column name as the request setter.
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}


	/**
	* 获取流水号 
	*/	
	public String getSerialNo()
	{
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}


}
