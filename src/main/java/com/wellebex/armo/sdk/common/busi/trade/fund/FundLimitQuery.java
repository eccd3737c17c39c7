/*
 * Builds a packet with function id 28497. Four setters write business_flag, client_type, fund_code
 * and fund_company into the inherited business dataset, and six getters read limit columns such as
 * curr_limited and up_limited from it. No column is both written and read here, so each getter
 * returns only what the dataset already holds for its column, or an empty string when the dataset
 * is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundLimitQuery extends TradePacket {
	
	public static final int FUNCTION_ID = 28497;
	
	/**
	 * 构造方法(给定二进制数据初始化)
	 * @param data
	 */
	public FundLimitQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * 构造方法
	 */
	public FundLimitQuery() {
		super(FUNCTION_ID);
	}
				
		
	/**
	 * 设置 业务标志
	 */
	public void setBusinessFlag(String businessFlag){
		// A null dataset turns the call into a silent no-op: nothing is stored and no error is
		// raised.
		if (mBizDataset != null){
  		    mBizDataset.addColumn("business_flag");
        	// Makes sure a row exists before updateString. On an empty dataset the first setter
        	// called appends one row, and later setters skip the append because the count is then
        	// nonzero.
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("business_flag", businessFlag);
		}
	}
	
	/**
	 * 设置 客户类别
	 */
	public void setClientType(String clientType){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("client_type");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("client_type", clientType);
		}
	}
	
	/**
	 * 设置 基金代码
	 */
	public void setFundCode(String fundCode){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("fund_code");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("fund_code", fundCode);
		}
	}
	
	/**
	 * 设置 基金公司
	 */
	public void setFundCompany(String fundCompany){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("fund_company");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("fund_company", fundCompany);
		}
	}
	
		
	/**
	 * 当天余额
	 */
	public String getCurrLimited(){
		// When the dataset exists, the result is whatever getString yields for the column; the
		// empty string stands only for a missing dataset.
		return mBizDataset != null ? mBizDataset.getString("curr_limited"):"";
	}
	
		
	/**
	 * 日累计上限
	 */
	public String getDateUpLimited(){
		return mBizDataset != null ? mBizDataset.getString("date_up_limited"):"";
	}
	
		
	/**
	 * 单笔下限
	 */
	public String getDownLimited(){
		return mBizDataset != null ? mBizDataset.getString("down_limited"):"";
	}
	
		
	/**
	 * 单笔上限
	 */
	public String getOneUpLimited(){
		return mBizDataset != null ? mBizDataset.getString("one_up_limited"):"";
	}
	
		
	/**
	 * 个人合计上限
	 */
	public String getPersonUpLimited(){
		return mBizDataset != null ? mBizDataset.getString("person_up_limited"):"";
	}
	
		
	/**
	 * 用户限额
	 */
	public String getUpLimited(){
		return mBizDataset != null ? mBizDataset.getString("up_limited"):"";
	}
	
		}
