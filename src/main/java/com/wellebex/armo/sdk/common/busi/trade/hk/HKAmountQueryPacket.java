/*
 * Builds a packet with function id 392 that stores one input, exchange_type, in the inherited
 * business dataset. It reads three quota columns back: hkquota_status, surplus_quota and
 * total_quota. Each getter falls back to an empty string when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class HKAmountQueryPacket extends TradePacket {
	
	public static final int FUNCTION_ID = 392;
	
	/**
	 * 构造方法(给定二进制数据初始化)
	 * @param data
	 */
	public HKAmountQueryPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * 构造方法
	 */
	public HKAmountQueryPacket() {
		super(FUNCTION_ID);
	}
				
		
	/**
	 * 设置 交易类别
	 */
	public void setExchangeType(String exchangeType){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("exchange_type");
        	// Appends the single row on first use, so updateString has a row to write into even
        	// when the dataset starts empty.
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("exchange_type", exchangeType);
		}
	}
	
		
	/**
	 * 港股额度状态
	 */
	public String getHkquotaStatus(){
		return mBizDataset != null ? mBizDataset.getString("hkquota_status"):"";
	}
	
		
	/**
	 * 剩餘总额度
	 */
	public String getSurplusQuota(){
		return mBizDataset != null ? mBizDataset.getString("surplus_quota"):"";
	}
	
		
	/**
	 * 总额度
	 */
	public String getTotalQuota(){
		return mBizDataset != null ? mBizDataset.getString("total_quota"):"";
	}
	
		}
