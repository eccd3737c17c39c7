/*
 * Builds a request under function number 28369 that names an earlier record by build date and
 * serial number, and reads op_remark and serial_no from the reply. Both setters add their column
 * to the business dataset and write into one row, which the first setter call appends.
 */
package com.wellebex.armo.sdk.common.busi.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  * 文化--撤单
  */
public class CulturalGoldTransWithdraw extends TradePacket
{


	public static final int FUNCTION_ID  = 28369;	//功能号


	/**
	* CulturalGoldTransWithdraw构造方法1
	*/	
	public CulturalGoldTransWithdraw(byte[] buffer)
	{
		// After the superclass parses the buffer, the function id is set to 28369.
		super(buffer);
		this.setFunctionId(FUNCTION_ID);
	}


	/**
	* CulturalGoldTransWithdraw构造方法2
	*/	
	public CulturalGoldTransWithdraw()
	{
		super(FUNCTION_ID);
	}


	/**
	* 设置构造日期 
	*/	
	public void setBuildDate(String buildDate)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("build_date");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("build_date",buildDate);
		}
	}


	/**
	* 设置流水号 
	*/	
	public void setSerialNoT(String serialNoT)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("serial_no_t");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The request column is serial_no_t, while getSerialNo reads serial_no, so the value
			// set here and the value read back come from different columns.
			mBizDataset.updateString("serial_no_t",serialNoT);
		}
	}


	/**
	* 获取备注 
	*/	
	public String getOpRemark()
	{
		return mBizDataset != null ? mBizDataset.getString("op_remark") : "";
	}


	/**
	* 获取流水号 
	*/	
	public String getSerialNo()
	{
		// Returns an empty string when no dataset exists.
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}


}
