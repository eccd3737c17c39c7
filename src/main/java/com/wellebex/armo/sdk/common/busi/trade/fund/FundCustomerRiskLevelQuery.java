/*
 * Wraps a trade packet with function id 7424 that reads four string columns from the inherited
 * business dataset: risk_level, risk_level_name, valid_date and valid_flag. Each getter returns an
 * empty string when that dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundCustomerRiskLevelQuery extends TradePacket {
	
	public static final int FUNCTION_ID = 7424;
	
	/**
	 * 构造方法(给定二进制数据初始化)
	 * @param data
	 */
	public FundCustomerRiskLevelQuery(byte[] data) {
		super(data);
		// The id is set after super(data) because the super call must come first; the no-argument
		// constructor passes the id to super instead.
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * 构造方法
	 */
	public FundCustomerRiskLevelQuery() {
		super(FUNCTION_ID);
	}
				
		
	/**
	 * 风险等級
	 */
	public String getRiskLevel(){
		return mBizDataset != null ? mBizDataset.getString("risk_level"):"";
	}
	
		
	/**
	 * 风险等級名称
	 */
	public String getRiskLevelName(){
		return mBizDataset != null ? mBizDataset.getString("risk_level_name"):"";
	}
	
		
	/**
	 * 有效日期
	 */
	public String getValidDate(){
		return mBizDataset != null ? mBizDataset.getString("valid_date"):"";
	}
	
		
	/**
	 * 有效标志
	 */
	public String getValidFlag(){
		return mBizDataset != null ? mBizDataset.getString("valid_flag"):"";
	}
	
		}
