/*
 * Reply-reading packet for function number 28600 that exposes bank_account, bank_name, bank_no and
 * remark from the business dataset. It defines no setters of its own. Each getter returns an empty
 * string when no dataset exists.
 */
package com.wellebex.armo.sdk.common.busi.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  * 文化--银行信息查询
  */
public class CulturalBankQuery extends TradePacket
{


	public static final int FUNCTION_ID  = 28600;	//功能号


	/**
	* CulturalBankQuery构造方法1
	*/	
	public CulturalBankQuery(byte[] buffer)
	{
		super(buffer);
		// After the superclass constructor parses the buffer, this line sets the function id to
		// 28600.
		this.setFunctionId(FUNCTION_ID);
	}


	/**
	* CulturalBankQuery构造方法2
	*/	
	public CulturalBankQuery()
	{
		super(FUNCTION_ID);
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
	* 获取备注 
	*/	
	public String getRemark()
	{
		return mBizDataset != null ? mBizDataset.getString("remark") : "";
	}


}
