/*
 * Builds a packet with function id 7488 that writes five string columns (charge_type,
 * entrust_amount, fund_code, fund_company and stock_account) into the inherited business dataset
 * and reads entrust_no back. Every setter follows the same steps: skip if the dataset is null, add
 * its column, append a row if there is none, then store the value. The setters can be called in
 * any order, since whichever runs first creates the row.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundQuickTakePacket extends TradePacket {
	
	public static final int FUNCTION_ID = 7488;
	
	/**
	 * 构造方法(给定二进制数据初始化)
	 * @param data
	 */
	public FundQuickTakePacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * 构造方法
	 */
	public FundQuickTakePacket() {
		super(FUNCTION_ID);
	}
				
		
	/**
	 * 设置 收费方式
	 */
	public void setChargeType(String chargeType){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("charge_type");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("charge_type", chargeType);
		}
	}
	
	/**
	 * 设置 申请金额
	 */
	public void setEntrustAmount(String entrustAmount){
		// The amount arrives as a String and is stored without parsing, so no numeric or range
		// check happens here.
		if (mBizDataset != null){
  		    mBizDataset.addColumn("entrust_amount");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("entrust_amount", entrustAmount);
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
	 * 设置 股东账号
	 */
	public void setStockAccount(String stockAccount){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("stock_account");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("stock_account", stockAccount);
		}
	}
	
		
	/**
	 * 委托号
	 */
	public String getEntrustNo(){
		// No setter in this class writes entrust_no, so this value comes only from whatever filled
		// the dataset outside these setters.
		return mBizDataset != null ? mBizDataset.getString("entrust_no"):"";
	}
	
		}
