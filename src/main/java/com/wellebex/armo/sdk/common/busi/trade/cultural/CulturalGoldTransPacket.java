/*
 * Builds a transfer request under function number 28602 from a bank account, a bank code, an
 * amount and a transfer type. It reads op_remark and serial_no back from the reply. Each setter
 * adds its column to the business dataset and writes into its one row, which the first setter call
 * appends. If no dataset exists, the setters are no-ops and the getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  * 文化--转账
  */
public class CulturalGoldTransPacket extends TradePacket
{


	public static final int FUNCTION_ID  = 28602;	//功能号


	/**
	* CulturalGoldTransPacket构造方法1
	*/	
	public CulturalGoldTransPacket(byte[] buffer)
	{
		// Once super(buffer) has run, the function id is overwritten with 28602.
		super(buffer);
		this.setFunctionId(FUNCTION_ID);
	}


	/**
	* CulturalGoldTransPacket构造方法2
	*/	
	public CulturalGoldTransPacket()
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
	* 设置转账金额 
	*/	
	public void setOccurBalance(String occurBalance)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("occur_balance");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The amount is passed as text and stored unchanged. Nothing is parsed, rounded or
			// range-checked here.
			mBizDataset.updateString("occur_balance",occurBalance);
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
			// The listed values are 8 for in and 9 for out. The string is written without any
			// check against them.
			mBizDataset.updateString("trans_type",transType);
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
