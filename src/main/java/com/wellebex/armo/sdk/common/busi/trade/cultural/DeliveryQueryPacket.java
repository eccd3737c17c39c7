/*
 * Query under function number 307 that sends a shareholder account and a security code, and
 * exposes each result's address, quantity, delivery method, apply and delivery dates, fee, memo,
 * receiver, status and security code. Both setters add their column to the business dataset and
 * write into its single row, which the first setter call creates. With no dataset, the setters do
 * nothing and every getter returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  * 实货配货查询
  */
public class DeliveryQueryPacket extends TradePacket
{


	public static final int FUNCTION_ID  = 307;	//功能号


	/**
	* DeliveryQueryPacket构造方法1
	*/	
	public DeliveryQueryPacket(byte[] buffer)
	{
		// The function id is set to 307 after the superclass has parsed the buffer.
		super(buffer);
		this.setFunctionId(FUNCTION_ID);
	}


	/**
	* DeliveryQueryPacket构造方法2
	*/	
	public DeliveryQueryPacket()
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
	* 设置证券代码 
	*/	
	public void setStockCode(String stockCode)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code",stockCode);
		}
	}


	/**
	* 获取配货地址 
	*/	
	public String getDeliverAddress()
	{
		return mBizDataset != null ? mBizDataset.getString("deliver_address") : "";
	}


	/**
	* 获取实货配货数量 
	*/	
	public String getDeliverAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("deliver_amount") : "";
	}


	/**
	* 获取配送方式
	* <p>
	*   0 -> 到店自提
	*   1 -> 指定货运
	*   2 -> 顺丰快递
	*   3 -> 圆通快递
	*   4 -> 平邮
	*   5 -> EMS
	*   6 -> 知己快递
	*   9 -> 其他
	*/	
	public String getDeliveryType()
	{
		// Returns the raw method code (0 to 6 or 9, per the list) rather than a label.
		return mBizDataset != null ? mBizDataset.getString("delivery_type") : "";
	}


	/**
	* 获取交收申请日期 
	*/	
	public String getDiliverApplyDate()
	{
		// Reads diliver_apply_date, which is a separate column from diliver_date below.
		return mBizDataset != null ? mBizDataset.getString("diliver_apply_date") : "";
	}


	/**
	* 获取交收日期 
	*/	
	public String getDiliverDate()
	{
		return mBizDataset != null ? mBizDataset.getString("diliver_date") : "";
	}


	/**
	* 获取快递费用 
	*/	
	public String getExpressFee()
	{
		return mBizDataset != null ? mBizDataset.getString("express_fee") : "";
	}


	/**
	* 获取备注 
	*/	
	public String getMemo()
	{
		return mBizDataset != null ? mBizDataset.getString("memo") : "";
	}


	/**
	* 获取收货人 
	*/	
	public String getReceiver()
	{
		return mBizDataset != null ? mBizDataset.getString("receiver") : "";
	}


	/**
	* 获取申请状态
	* <p>
	*   0 -> 申请中
	*   1 -> 等待配货
	*   2 -> 配货中
	*   3 -> 已发货
	*   4 -> 未发货
	*   5 -> 撤销
	*   6 -> 转让成功
	*   7 -> 转让失败
	*   9 -> 其它
	*/	
	public String getStatus()
	{
		// Returns the raw status code. Per the list, 6 and 7 are share-transfer outcomes and 9
		// covers anything else.
		return mBizDataset != null ? mBizDataset.getString("status") : "";
	}


	/**
	* 获取证券代码 
	*/	
	public String getStockCode()
	{
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}


}
