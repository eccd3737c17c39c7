/*
 * Builds a delivery request under function number 306 from a contract number, an address, a
 * quantity, a type code, a unit code, a date, an express address and fee, a receiver, a
 * shareholder account, a security code and a product code. It reads error_no and error_info back
 * from the business dataset. Every setter adds its column to the shared business dataset and
 * writes into one row. The first setter call appends that row, so the fields can be set in any
 * order. If there is no dataset, the setters do nothing and both getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
  * 申请实货配货
  */
public class DeliveryApplicationPacket extends TradePacket
{


	public static final int FUNCTION_ID  = 306;	//功能号


	/**
	* DeliveryApplicationPacket构造方法1
	*/	
	public DeliveryApplicationPacket(byte[] buffer)
	{
		// After super(buffer) has run, the function id is forced to 306.
		super(buffer);
		this.setFunctionId(FUNCTION_ID);
	}


	/**
	* DeliveryApplicationPacket构造方法2
	*/	
	public DeliveryApplicationPacket()
	{
		super(FUNCTION_ID);
	}


	/**
	* 设置合同编号 
	*/	
	public void setContract(String contract)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("contract");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("contract",contract);
		}
	}


	/**
	* 设置交收地址 
	*/	
	public void setDeliverAddress(String deliverAddress)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("deliver_address");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("deliver_address",deliverAddress);
		}
	}


	/**
	* 设置交收数量 
	*/	
	public void setDeliverAmount(String deliverAmount)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("deliver_amount");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The quantity is kept as text. Its meaning depends on the unit set through
			// setDeliverUnit (1 for grams, 2 for pieces).
			mBizDataset.updateString("deliver_amount",deliverAmount);
		}
	}


	/**
	* 设置交收类型
	* <p>
	*   1 -> 实货配货
	*   2 -> 份额转让
	*/	
	public void setDeliverType(String deliverType)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("deliver_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The codes are 1 for physical delivery and 2 for share transfer. The string is stored
			// without checking.
			mBizDataset.updateString("deliver_type",deliverType);
		}
	}


	/**
	* 设置交收单位
	* <p>
	*   1 -> 克
	*   2 -> 件
	*/	
	public void setDeliverUnit(String deliverUnit)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("deliver_unit");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The codes are 1 for grams and 2 for pieces. No other values are rejected here.
			mBizDataset.updateString("deliver_unit",deliverUnit);
		}
	}


	/**
	* 设置交收日期 
	*/	
	public void setDiliverDate(String diliverDate)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("diliver_date");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The column is spelled diliver_date, the same name DeliveryQueryPacket reads back.
			mBizDataset.updateString("diliver_date",diliverDate);
		}
	}


	/**
	* 设置配送地址 
	*/	
	public void setExpressAddress(String expressAddress)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("express_address");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("express_address",expressAddress);
		}
	}


	/**
	* 设置快递费用 
	*/	
	public void setExpressFee(String expressFee)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("express_fee");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The fee is passed as a string and stored unchanged, with no parsing.
			mBizDataset.updateString("express_fee",expressFee);
		}
	}


	/**
	* 设置收货人 
	*/	
	public void setReceiver(String receiver)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("receiver");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("receiver",receiver);
		}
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
	* 设置产品代码 
	*/	
	public void setStockNo(String stockNo)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_no");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// stock_no is a separate column from stock_code, and both can be sent in the same
			// request.
			mBizDataset.updateString("stock_no",stockNo);
		}
	}


	/**
	* 获取错误信息 
	*/	
	@Override
	public String getErrorInfo()
	{
		// Overrides the inherited getErrorInfo so that the text comes from the error_info column
		// of the business dataset. Returns an empty string when there is none.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}


	/**
	* 获取错误号 
	*/	
	public String getErrorNo()
	{
		// Reads error_no as a string from the dataset. Returns an empty string without one.
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}


}
