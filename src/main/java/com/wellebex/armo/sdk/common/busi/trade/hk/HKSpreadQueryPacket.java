/*
 * Sends a price and a spread type, and reads back a price range, its limits and the step price.
 * Every field passes through the inherited mBizDataset as a string column. Setters add their
 * column and append a row only when the dataset is empty. Getters return an empty string when
 * mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class HKSpreadQueryPacket extends TradePacket {
	public static final int FUNCTION_ID = 7761;
	/**
	 * 构造函数
	 * @param data
	 */
	public HKSpreadQueryPacket(byte[] data)
	{
		super(data);
		// This is applied after super(data), so it matches the id that the no-argument constructor
		// passes up.
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 构造函数
	 */
	public HKSpreadQueryPacket(){
		super(FUNCTION_ID);
	}
	
	/* --- 输入字段 --- */ 
	
	/**
	 * 设置申报价
	 * @param entrust_price
	 */
	public void setEntrustPrice(String entrust_price)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_price");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_price", entrust_price);
		}
	}
	
	/**
	 * 设置价差类型
	 * @param spread_type
	 */
	public void setSpreadType(String spread_type)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("spread_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("spread_type", spread_type);
		}
	}

	/* -------- 输出字段 --------  */ 
	/**
	 * 报盘价范围下限
	 * @return
	 */
	public String getBeginPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("begin_price") : "";
	}
	
	/**
	 * 报盘价范围上限
	 * @return
	 */
	public String getEndPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("end_price") : "";
	}
	
	/**
	 * 废报价boundary下限
	 * @return
	 */
	public String getLowerLimitPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("lower_limit_price") : "";
	}
	
	/**
	 * 价差类型
	 * @return
	 */
	public String getSpreadType()
	{
		// spread_type is both an input and an output, so this getter reads the same column that
		// setSpreadType writes.
		return mBizDataset != null ? mBizDataset.getString("spread_type") : "";
	}
	
	/**
	 * 价差
	 * @return
	 */
	public String getStepPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("step_price") : "";
	}
	
	/**
	 * 废报价boundary上限
	 * @return
	 */
	public String getUpperLimitPrice()
	{
		return mBizDataset != null ? mBizDataset.getString("upper_limit_price") : "";
	}

}
