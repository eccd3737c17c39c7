/*
 * Builds a query request for function 402 and reads the fields of its reply. Setters write request
 * columns and getters read reply columns, all through the inherited mBizDataset. position_str,
 * stock_account and stock_code are both written and read, so a value read from one packet can be
 * set on a new one unchanged. Every getter returns a String and uses "" for a missing dataset or
 * an absent or empty value. No getter parses numbers, so amounts, prices and times stay as text
 * for the caller to convert.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonYJQueryDealPacket extends OtherTradeMarketPacket{
	/**
	 * Passed to the parent by the no-argument constructor and reapplied after decoding, so both
	 * constructors give packets carrying 402.
	 */
	public final static int FUNCTION_ID = 402;

	public CarbonYJQueryDealPacket(byte[] buff) {
		super(buff);
		// Must follow super(buff), because the parent constructor runs first and any function id
		// it sets would otherwise remain.
		setFunctionId(FUNCTION_ID);
	}

	public CarbonYJQueryDealPacket() {
		super(FUNCTION_ID);
	}

	/** 定位串 */
	public void setPositionStr(String positionStr){
		// Like every setter here, this adds its column, appends a row only when the dataset is
		// empty, and writes the value as a string. A null dataset turns the call into a no-op.
		if (mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str",positionStr);
		}
	}
	/** 查询方向 */
	public void setQueryDirection(String queryDirection){
		if (mBizDataset != null){
			mBizDataset.addColumn("query_direction");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_direction",queryDirection);
		}
	}
	/** 查询模式 */
	public void setQueryMode(String queryMode){
		if (mBizDataset != null){
			mBizDataset.addColumn("query_mode");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_mode",queryMode);
		}
	}
	/** 请求记录数 */
	public void setRequestNum(String requestNum){
		// The record count is passed as text and not checked here, so "50" and "abc" alike go into
		// the dataset as given.
		if (mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num",requestNum);
		}
	}
	/** YJ账号 */
	public void setStockAccount(String stockAccount){
		if (mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account",stockAccount);
		}
	}
	/** 标的资产代码 */
	public void setStockCode(String stockCode){
		if (mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code",stockCode);
		}
	}
	/** 委托方向 */
	public String getBsName() {
		// Each getter in this class follows this pattern. It returns "" when mBizDataset is null
		// or when the column value is null or has length 0. Otherwise it reads the column a second
		// time and returns that value.
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("bs_name");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("bs_name");
	}
	/** 成交数量 */
	public String getBusinessAmount() {
		// The amount comes back as text. Callers must parse it and must handle "", which stands
		// for both a missing amount and an empty one.
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("business_amount");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("business_amount");
	}
	/** 成交余额 */
	public String getBusinessBalance() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("business_balance");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("business_balance");
	}
	/** 成交编号 */
	public String getBusinessNo() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("business_no");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("business_no");
	}
	/** 成交价格 */
	public String getBusinessPrice() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("business_price");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("business_price");
	}
	/** 成交状态 */
	public String getBusinessStatus() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("business_status");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("business_status");
	}
	/** 成交时间 */
	public String getBusinessTime() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("business_time");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("business_time");
	}
	/** 成交次数 */
	public String getBusinessTimes() {
		// Reads business_times, a separate column from business_time read by getBusinessTime; the
		// two getter names differ only by the trailing s.
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("business_times");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("business_times");
	}
	/** 成交类型 */
	public String getBusinessType() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("business_type");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("business_type");
	}
	/** 日期 */
	public String getDate() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("date");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("date");
	}
	/** 委托方向 */
	public String getEntrustBs() {
		// Reads entrust_bs, which is a separate column from the bs_name read by getBsName.
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("entrust_bs");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("entrust_bs");
	}
	/** 合同编号 */
	public String getEntrustNo() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("entrust_no");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("entrust_no");
	}
	/** 定位串 */
	public String getPositionStr() {
		// Reads the same position_str column that setPositionStr writes, so on one packet the
		// setter and this getter share a value.
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("position_str");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("position_str");
	}
	/** 申报确认号码 */
	public String getReportNo() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("report_no");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("report_no");
	}
	/** 流水号 */
	public String getSerialNo() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("serial_no");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("serial_no");
	}
	/** 状态名字 */
	public String getStatusName() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("status_name");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("status_name");
	}
	/** YJ账号 */
	public String getStockAccount() {
		// stock_account is also written by setStockAccount, so this returns whatever value the
		// dataset holds in that column.
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("stock_account");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("stock_account");
	}
	/** 标的资产代码 */
	public String getStockCode() {
		// Shares the stock_code column with setStockCode; an empty code is returned as "", like a
		// missing one.
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("stock_code");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("stock_code");
	}
	/** 标的资产名字 */
	public String getStockName() {
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("stock_name");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("stock_name");
	}
	/** 标的类名字 */
	public String getTypeName() {
		// Same empty-value rule as the other getters, applied to type_name; a null dataset also
		// yields "".
		if (mBizDataset == null){
			return "";
		}
		if("String".equals("String")){
			String tempValue = mBizDataset.getString("type_name");
			if(tempValue==null || tempValue.length()<=0){
				return "";
			}
		}
		return mBizDataset.getString("type_name");
	}
}
