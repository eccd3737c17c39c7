/*
 * Query under function number 314 that sends a shareholder account and a version, and reads back
 * deliver_address. Both setters add their column to the business dataset and write into a single
 * row, which the first setter call creates. Without a dataset, the setters do nothing and the
 * getter returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  * 交收地址查询
  */
public class DeliveryAddressQuery extends TradePacket
{


	public static final int FUNCTION_ID  = 314;	//功能号


	/**
	* DeliveryAddressQuery构造方法1
	*/	
	public DeliveryAddressQuery(byte[] buffer)
	{
		// The function id is set to 314 once the superclass has built the packet from the buffer.
		super(buffer);
		this.setFunctionId(FUNCTION_ID);
	}


	/**
	* DeliveryAddressQuery构造方法2
	*/	
	public DeliveryAddressQuery()
	{
		super(FUNCTION_ID);
	}


	/**
	* 设置股东号 
	*/	
	public void setStockAccount(String stockAccount)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account",stockAccount);
		}
	}


	/**
	* 设置版本号
	* <p>
	*   1.0-> 默认版本
	*/	
	@Override
	public void setVersion(String version)
	{
		if(mBizDataset != null)
		{
			// Overrides the inherited setVersion so that the version is written as a version
			// column in the business dataset. 1.0 is the documented default value.
			mBizDataset.addColumn("version");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("version",version);
		}
	}


	/**
	* 获取交收地址 
	* <p>
	*   配送方式是自取时的交收地址；配送地址由地址信息维护为统一地址
	*/	
	public String getDeliverAddress()
	{
		// Per the note above, this address applies to self-pickup. Empty string without a dataset.
		return mBizDataset != null ? mBizDataset.getString("deliver_address") : "";
	}


}
