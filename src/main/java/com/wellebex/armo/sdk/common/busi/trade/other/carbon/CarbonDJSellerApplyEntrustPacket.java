/*
 * Builds a request with function id 600 and reads back one reply field. Seven setters put deal
 * type, amount, end date, price, rate, stock account and variety code into a single row of the
 * inherited mBizDataset, creating that row on the first write. getEntrustNo reads entrust_no, and
 * returns "" when the dataset or the value is missing.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonDJSellerApplyEntrustPacket extends OtherTradeMarketPacket{

	public static final int FUNCTION_ID = 600;
	
	/**
	 * Parses a received reply from bytes; the function id is set to 600 after the parent has taken
	 * the stream.
	 */
	public CarbonDJSellerApplyEntrustPacket(byte[] byteStream) {
		super(byteStream);
		setFunctionId(FUNCTION_ID);
	}
	
	public CarbonDJSellerApplyEntrustPacket(){
		super(FUNCTION_ID);
	}

	/**
	 * Skipped entirely when mBizDataset is null; the first setter called on an empty dataset
	 * appends the only row.
	 */
	public void setDealType(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("deal_type");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("deal_type", value);
		}
	}
	public void setEntrustAmount(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_amount");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_amount", value);
		}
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
	public void setEntrustPrice(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_price");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_price", value);
		}
	}
	
	/**
	 * entrust_rate is stored as the given text, with no range or format check.
	 */
	public void setEntrustRate(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_rate");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_rate", value);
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
	public void setVarietyCode(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("variety_code");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("variety_code", value);
		}
	}
	/**
	 * Returns "" for a null dataset or a null or empty entrust_no; otherwise it returns the stored
	 * string.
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
