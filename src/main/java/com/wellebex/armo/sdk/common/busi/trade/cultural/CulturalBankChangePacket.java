/*
 * Builds a request under function number 28601 that carries a bank account, a bank code, a
 * currency and a remark, and reads op_remark and serial_no back from the reply. Each setter adds
 * its column to the inherited business dataset and writes the value into that dataset's single
 * row. If no dataset exists, the setters do nothing and the getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  * 文化--银证转账
  */
public class CulturalBankChangePacket extends TradePacket
{


	public static final int FUNCTION_ID  = 28601;	//功能号


	/**
	* CulturalBankChangePacket构造方法1
	*/	
	public CulturalBankChangePacket(byte[] buffer)
	{
		super(buffer);
		// The superclass builds the packet from the raw buffer first, and only then is the
		// function id forced to 28601.
		this.setFunctionId(FUNCTION_ID);
	}


	/**
	* CulturalBankChangePacket构造方法2
	*/	
	public CulturalBankChangePacket()
	{
		super(FUNCTION_ID);
	}


	/**
	* 设置银行卡号 
	*/	
	public void setBankAccount(String bankAccount)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("bank_account");
			// Only the first setter call finds zero rows and appends one. Later calls see a count
			// of one and write into that same row, so the fields can be set in any order.
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("bank_account",bankAccount);
		}
	}


	/**
	* 设置银行代码 
	*/	
	public void setBankNo(String bankNo)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("bank_no");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("bank_no",bankNo);
		}
	}


	/**
	* 设置币种 
	*/	
	public void setMoneyType(String moneyType)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("money_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("money_type",moneyType);
		}
	}


	/**
	* 设置摘要 
	*/	
	public void setRemark(String remark)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("remark");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("remark",remark);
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
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}


}
