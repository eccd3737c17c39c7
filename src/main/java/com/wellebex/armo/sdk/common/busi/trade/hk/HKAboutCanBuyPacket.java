/*
 * Builds a packet with function id 7763. Five setters store entrust_price, entrust_prop,
 * exchange_type, stock_account and stock_code as strings in the inherited business dataset, and
 * two getters read amount_per_hand and enable_amount. Both values come back as strings, so any
 * numeric use of them needs parsing by the caller.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class HKAboutCanBuyPacket extends TradePacket {
	
	public static final int FUNCTION_ID = 7763;
	
	/**
	 * 构造方法(给定二进制数据初始化)
	 * @param data
	 */
	public HKAboutCanBuyPacket(byte[] data) {
		super(data);
		// The byte-array constructor sets the id after super(data) runs, while the no-argument one
		// hands it to super directly, so both constructors supply 7763.
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * 构造方法
	 */
	public HKAboutCanBuyPacket() {
		super(FUNCTION_ID);
	}
				
		
	/**
	 * 设置 委托价格
	 */
	public void setEntrustPrice(String entrustPrice){
		// The price is stored exactly as given, with no parsing or range check; a null dataset
		// skips the store.
		if (mBizDataset != null){
  		    mBizDataset.addColumn("entrust_price");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("entrust_price", entrustPrice);
		}
	}
	
	/**
	 * 设置 委托属性
	 */
	public void setEntrustProp(String entrustProp){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("entrust_prop");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("entrust_prop", entrustProp);
		}
	}
	
	/**
	 * 设置 交易类别
	 */
	public void setExchangeType(String exchangeType){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("exchange_type");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("exchange_type", exchangeType);
		}
	}
	
	/**
	 * 设置 股东代码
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
	 * 设置 证券代码
	 */
	public void setStockCode(String stockCode){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("stock_code");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("stock_code", stockCode);
		}
	}
	
		
	/**
	 * 每手数量
	 */
	public String getAmountPerHand(){
		// Returns an empty string when the dataset is null, so callers that parse this value must
		// handle "" as well as a number.
		return mBizDataset != null ? mBizDataset.getString("amount_per_hand"):"";
	}
	
		
	/**
	 * 最大可买
	 */
	public String getEnableAmount(){
		return mBizDataset != null ? mBizDataset.getString("enable_amount"):"";
	}
	
		}
