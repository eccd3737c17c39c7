/*
 * Builds the function-605 request from end date, entrust number and stock account, each written
 * into one shared row of mBizDataset. It reads entrust_no back, with "" in place of a null dataset
 * or an empty value.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonDJSellerEntrustDelayPacket extends OtherTradeMarketPacket{

	public static final int FUNCTION_ID = 605;
	
	/**
	 * Parses a received stream, then sets the function id to 605.
	 */
	public CarbonDJSellerEntrustDelayPacket(byte[] byteStream) {
		super(byteStream);
		setFunctionId(FUNCTION_ID);
	}
	
	public CarbonDJSellerEntrustDelayPacket(){
		super(FUNCTION_ID);
	}

	public void setEntrustEndDate(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_end_date");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_end_date", value);
		}
	}
	/**
	 * entrust_no is both written here and read by getEntrustNo; a null dataset makes the write a
	 * no-op.
	 */
	public void setEntrustNo(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_no");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_no", value);
		}
	}
	public void setStockAccount(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", value);
		}
	}
	/**
	 * A null or empty entrust_no yields "".
	 */
	public String getEntrustNo(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("entrust_no");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("entrust_no");
	}

}
