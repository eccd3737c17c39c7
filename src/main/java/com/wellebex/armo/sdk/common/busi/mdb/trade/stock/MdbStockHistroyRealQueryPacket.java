/*
 * Builds the request for function 819220 and reads back trade fields, using the inherited
 * mBizDataset as the only store. Setters add a column, make sure a row exists, and write the
 * value. Getters read a column and replace a null or empty value with a default. The byte-array
 * constructor sets the function number after the parent has processed src. The no-argument
 * constructor writes the default version "1.1.0" into the dataset.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

public class MdbStockHistroyRealQueryPacket extends MdbPacket {
	
	/** 请求功能号 历史成交*/
	public static final int FUNCTION_ID =819220;
	
	public MdbStockHistroyRealQueryPacket(byte[] src)  {
		// The parent constructor consumes src before the function number is applied. This order
		// makes 819220 the final value, whatever the bytes carried.
		super(src);
		setFunctionId(FUNCTION_ID);
	}
	
	public MdbStockHistroyRealQueryPacket(){
		super(FUNCTION_ID);
		// On a new packet getVersion sees no version value and returns "1.1.0", so this call
		// writes that default into the dataset. With a null mBizDataset, nothing is written.
		setVersion(getVersion());
	}
	
	/** 
	 * 证件号
	 * 
	 * @param cert_id 证件号
	 */
	public void setCertId(String cert_id) {
		// A null dataset turns this call into a silent no-op. The same guard opens every setter
		// here.
		if (mBizDataset == null)
			return;
		// updateString writes by column name, so the column is added first. This runs on every
		// call, even when the same field is set twice.
		mBizDataset.addColumn("cert_id");
		// Only the first setter on an empty dataset appends a row. With one row present, later
		// setters write without adding rows.
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		// The value goes to updateString without any check, so null and malformed text are passed
		// along as given.
		mBizDataset.updateString("cert_id", cert_id);
	}
	
	/** 
	 * 截止日期 格式：YYYYMMDD
	 * 
	 * @param end_date 截止日期 格式：YYYYMMDD
	 */
	public void setEndDate(String end_date) {
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("end_date");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("end_date", end_date);
	}
	
	/** 
	 * 机构
	 * 
	 * @param inst_id 机构
	 */
	public void setInstId(String inst_id) {
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("inst_id");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("inst_id", inst_id);
	}
	
	/** 
	 * 定位串
	 * 
	 * @param position_str 定位串
	 */
	public void setPositionStr(String position_str) {
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("position_str");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("position_str", position_str);
	}
	
	/** 
	 * 请求条数
	 * 
	 * @param request_num 请求条数
	 */
	public void setRequestNum(String request_num) {
		// The requested count is a string, with no numeric parse or bound. For example, "abc" is
		// stored just like "20".
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("request_num");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("request_num", request_num);
	}
	
	/** 
	 * 起始日期 格式：YYYYMMDD
	 * 
	 * @param start_date 起始日期 格式：YYYYMMDD
	 */
	public void setStartDate(String start_date) {
		if (mBizDataset == null)
			return;
		// The YYYYMMDD form named above is not checked, so any text is stored in start_date.
		mBizDataset.addColumn("start_date");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("start_date", start_date);
	}
	
	/** 
	 * 交易时段
	 * 
	 * @param trade_session 交易时段
	 */
	public void setTradeSession(String trade_session) {
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("trade_session");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("trade_session", trade_session);
	}
	
	/** 
	 * 版本号
	 * 
	 * @param version 版本号
	 */
	public void setVersion(String version) {
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("version");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("version", version);
	}
	
	/**
	 * 获取： 成交余额
	 * 
	 * @return business_balance 成交余额
	 */
	public String getBusinessBalance() {
		// The result is "" when mBizDataset is null, or when the column value is null or has
		// length 0; otherwise it is the stored text. "String".equals("String") always holds, so
		// the null and empty tests alone choose the branch.
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("business_balance") == null || mBizDataset.getString("business_balance").length() <= 0)) ? "" : mBizDataset.getString("business_balance");
	}
	
	/**
	 * 获取： 成交编号
	 * 
	 * @return business_no 成交编号
	 */
	public String getBusinessNo() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("business_no") == null || mBizDataset.getString("business_no").length() <= 0)) ? "" : mBizDataset.getString("business_no");
	}
	
	/**
	 * 获取： 成交价格
	 * 
	 * @return business_price 成交价格
	 */
	public String getBusinessPrice() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("business_price") == null || mBizDataset.getString("business_price").length() <= 0)) ? "" : mBizDataset.getString("business_price");
	}
	
	/**
	 * 获取： 成交时间
	 * 
	 * @return business_time 成交时间
	 */
	public String getBusinessTime() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("business_time") == null || mBizDataset.getString("business_time").length() <= 0)) ? "" : mBizDataset.getString("business_time");
	}
	
	/**
	 * 获取： 买卖方向
	 * 
	 * @return entrust_bs 买卖方向
	 */
	public String getEntrustBs() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("entrust_bs") == null || mBizDataset.getString("entrust_bs").length() <= 0)) ? "" : mBizDataset.getString("entrust_bs");
	}
	
	/**
	 * 获取： 委托编号
	 * 
	 * @return entrust_no 委托编号
	 */
	public String getEntrustNo() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("entrust_no") == null || mBizDataset.getString("entrust_no").length() <= 0)) ? "" : mBizDataset.getString("entrust_no");
	}
	
	/**
	 * 获取： 市场类别
	 * 
	 * @return exchange_type 市场类别
	 */
	public String getExchangeType() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("exchange_type") == null || mBizDataset.getString("exchange_type").length() <= 0)) ? "" : mBizDataset.getString("exchange_type");
	}
	
	/**
	 * 获取： 初始日期
	 * 
	 * @return init_date 初始日期
	 */
	public String getInitDate() {
		// Returns the init_date text unchanged. No date parsing happens, so the format is whatever
		// the dataset holds.
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("init_date") == null || mBizDataset.getString("init_date").length() <= 0)) ? "" : mBizDataset.getString("init_date");
	}
	
	/**
	 * 获取： 成交数量
	 * 
	 * @return occur_amount 成交数量
	 */
	public String getOccurAmount() {
		// The amount is returned as text. A missing value gives "" rather than "0", so callers
		// converting to a number must handle "".
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("occur_amount") == null || mBizDataset.getString("occur_amount").length() <= 0)) ? "" : mBizDataset.getString("occur_amount");
	}
	
	/**
	 * 获取： 定位串
	 * 
	 * @return position_str 定位串
	 */
	public String getPositionStr() {
		// Reads the same column setPositionStr writes. On a packet built locally, it returns the
		// caller's value, or "" when none was set.
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("position_str") == null || mBizDataset.getString("position_str").length() <= 0)) ? "" : mBizDataset.getString("position_str");
	}
	
	/**
	 * 获取： 股东代码
	 * 
	 * @return stock_account 股东代码
	 */
	public String getStockAccount() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("stock_account") == null || mBizDataset.getString("stock_account").length() <= 0)) ? "" : mBizDataset.getString("stock_account");
	}
	
	/**
	 * 获取： 证券代码
	 * 
	 * @return stock_code 证券代码
	 */
	public String getStockCode() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("stock_code") == null || mBizDataset.getString("stock_code").length() <= 0)) ? "" : mBizDataset.getString("stock_code");
	}
	
	/**
	 * 获取： 证券名称
	 * 
	 * @return stock_name 证券名称
	 */
	public String getStockName() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("stock_name") == null || mBizDataset.getString("stock_name").length() <= 0)) ? "" : mBizDataset.getString("stock_name");
	}
	
	/**
	 * 获取： 版本号
	 * 
	 * @return version 版本号
	 */
	public String getVersion() {
		// This getter defaults to "1.1.0" rather than "". Null dataset, null value and "" all map
		// to "1.1.0", while a stored "2.0" is returned as is.
		return (mBizDataset == null) ? "1.1.0" : ("String".equals("String") && (mBizDataset.getString("version") == null || mBizDataset.getString("version").length() <= 0)) ? "1.1.0" : mBizDataset.getString("version");
	}
}
