/*
 * Packs and unpacks a message with function id 611 on top of OtherTradeMarketPacket. The setters
 * write request fields into one row of the inherited mBizDataset: entrust number, position string,
 * request count, stock account, stock code and variety code. The getters read reply columns out of
 * that same dataset as strings. An instance is built either empty, to be filled in and sent, or
 * from a received byte stream, to be read. Every member works only on mBizDataset, and every
 * getter turns a missing dataset or an empty value into "".
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonDJQueryTodayGoodEntrustPacket extends OtherTradeMarketPacket{

	/**
	 * Function number that both constructors attach to the packet; the sibling packets in this
	 * package use 600 and 605.
	 */
	public static final int FUNCTION_ID = 611;
	
	/**
	 * Builds the packet from a received byte stream: the bytes go to the parent constructor first,
	 * and only after that is the function id set to 611.
	 */
	public CarbonDJQueryTodayGoodEntrustPacket(byte[] byteStream) {
		super(byteStream);
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * Builds an empty outgoing packet by passing 611 to the parent constructor; the setters then
	 * fill mBizDataset.
	 */
	public CarbonDJQueryTodayGoodEntrustPacket(){
		super(FUNCTION_ID);
	}

	/**
	 * Writes the entrust number into column entrust_no, and does nothing when mBizDataset is null.
	 * The column is added first, then a row is appended only if the dataset has none. So whichever
	 * setter runs first creates the single row, and later setters, in any order, write into the
	 * dataset without appending more.
	 */
	public void setEntrustNo(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_no");
			// With no rows yet, the first setter call would have nothing to write into, so one row
			// is appended here; a second call finds a row and skips this.
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_no", value);
		}
	}
	/**
	 * Same pattern for position_str; calling it again appends no extra row.
	 */
	public void setPositionStr(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", value);
		}
	}
	/**
	 * request_num is stored as the given text, with no numeric check here.
	 */
	public void setRequestNum(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", value);
		}
	}
	/**
	 * Stock account goes into column stock_account; a null dataset makes this a no-op.
	 */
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
	 * stock_code is written as given, with no trimming or validation.
	 */
	public void setStockCode(String value){
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", value);
		}
	}
	/**
	 * The last request field, variety_code, is written the same way as the others.
	 */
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
	 * Reads business_amount from the reply. It returns "" when mBizDataset is null or when
	 * getString yields null or an empty string; otherwise the column is read again and that value
	 * is returned. For example, a null value comes back as "", and "100" comes back as "100".
	 */
	public String getBusinessAmount(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("business_amount");
		    	// A length of zero or less only catches the empty string; a value made of spaces
		    	// passes through unchanged.
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("business_amount");
	}
	/**
	 * Same null and empty handling as getBusinessAmount, for business_balance.
	 */
	public String getBusinessBalance(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("business_balance");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("business_balance");
	}
	public String getBusinessPrice(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("business_price");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("business_price");
	}
	/**
	 * business_time is returned as raw text; no time format is parsed or checked.
	 */
	public String getBusinessTime(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("business_time");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("business_time");
	}
	/**
	 * deal_percent comes back as a string, not a number, so callers do any conversion.
	 */
	public String getDealPercent(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("deal_percent");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("deal_percent");
	}
	public String getDealType(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("deal_type");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("deal_type");
	}
	public String getEntrustAmount(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("entrust_amount");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("entrust_amount");
	}
	/**
	 * entrust_date is handed back exactly as stored, with "" for a null or empty value.
	 */
	public String getEntrustDate(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("entrust_date");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("entrust_date");
	}
	public String getEntrustEndDate(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("entrust_end_date");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("entrust_end_date");
	}
	public String getEntrustEndTime(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("entrust_end_time");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("entrust_end_time");
	}
	/**
	 * Reads entrust_no, the same column name that setEntrustNo writes.
	 */
	public String getEntrustNo(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("entrust_no");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("entrust_no");
	}
	public String getEntrustPrice(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("entrust_price");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("entrust_price");
	}
	public String getEntrustTime(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("entrust_time");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("entrust_time");
	}
	/**
	 * Reads position_str, the column that setPositionStr fills on outgoing packets.
	 */
	public String getPositionStr(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("position_str");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("position_str");
	}
	/**
	 * pricing_entrust_status is returned as the stored code string, without any mapping.
	 */
	public String getPricingEntrustStatus(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("pricing_entrust_status");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("pricing_entrust_status");
	}
	public String getStockAccount(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("stock_account");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("stock_account");
	}
	public String getStockCode(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("stock_code");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("stock_code");
	}
	public String getStockName(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("stock_name");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("stock_name");
	}
	public String getVarietyCode(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("variety_code");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("variety_code");
	}
	/**
	 * variety_name is read like the other getters, with "" when the dataset is absent.
	 */
	public String getVarietyName(){
		    if(mBizDataset == null)return "";
		    if("String".equals("String")){
		    	String tempValue = mBizDataset.getString("variety_name");
		    	if(tempValue == null || tempValue.length() <= 0)return "";
		    }
			return mBizDataset.getString("variety_name");
	}

}
