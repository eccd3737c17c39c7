/*
 * Builds a packet with function id 7487 that writes fund_code and fund_company into the inherited
 * business dataset and reads six columns back. getFundCode and getFundCompany read the same
 * columns the setters write, so on a dataset left unchanged in between they return the values just
 * set. The other four getters read columns that no setter here touches.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundQuickTakeQuery extends TradePacket {
	
	public static final int FUNCTION_ID = 7487;
	
	/**
	 * 构造方法(给定二进制数据初始化)
	 * @param data
	 */
	public FundQuickTakeQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * 构造方法
	 */
	public FundQuickTakeQuery() {
		super(FUNCTION_ID);
	}
				
		
	/**
	 * 设置 基金代码
	 */
	public void setFundCode(String fundCode){
		// With a null dataset the value is dropped, and getFundCode later returns an empty string
		// rather than the argument.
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
	 * 银行账号
	 */
	public String getEnBankNo(){
		return mBizDataset != null ? mBizDataset.getString("en_bank_no"):"";
	}
	
		
	/**
	 * 交易类别
	 */
	public String getExchangeType(){
		return mBizDataset != null ? mBizDataset.getString("exchange_type"):"";
	}
	
		
	/**
	 * 基金代码
	 */
	public String getFundCode(){
		return mBizDataset != null ? mBizDataset.getString("fund_code"):"";
	}
	
		
	/**
	 * 基金公司
	 */
	public String getFundCompany(){
		return mBizDataset != null ? mBizDataset.getString("fund_company"):"";
	}
	
		
	/**
	 * 股票代码
	 */
	public String getStockCode(){
		return mBizDataset != null ? mBizDataset.getString("stock_code"):"";
	}
	
		
	/**
	 * 总每日限额
	 */
	public String getTotalQuota(){
		return mBizDataset != null ? mBizDataset.getString("total_quota"):"";
	}
	
		}
