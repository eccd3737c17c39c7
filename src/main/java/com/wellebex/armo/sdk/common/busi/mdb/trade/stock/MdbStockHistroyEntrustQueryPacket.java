/*
 * Builds the request for function 819220 and reads fields back, all through the inherited
 * mBizDataset. Each setter registers a named column, makes sure a row exists, and writes a string
 * into it. Each getter reads a named column and turns a null or empty value into a default. When
 * mBizDataset is null, setters return silently and getters return their default. The no-argument
 * constructor also seeds the version column with "1.1.0".
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

public class MdbStockHistroyEntrustQueryPacket extends MdbPacket {
	
	/** 请求功能号 历史委托*/
	public static final int FUNCTION_ID =819219;
	
	public MdbStockHistroyEntrustQueryPacket(byte[] src)  {
		// The parent builds the packet from src first. The function number is set only after that,
		// so the packet ends up tagged 819219 whatever src held.
		super(src);
		setFunctionId(FUNCTION_ID);
	}
	
	public MdbStockHistroyEntrustQueryPacket(){
		super(FUNCTION_ID);
		// getVersion falls back to "1.1.0" while the version column is missing or empty, so on a
		// new packet this stores "1.1.0". If mBizDataset is null, both calls do nothing and no
		// version is stored.
		setVersion(getVersion());
	}
	
	/** 
	 * 证件号
	 * 
	 * @param cert_id 证件号
	 */
	public void setCertId(String cert_id) {
		// Without a dataset the value is dropped with no exception and no signal to the caller.
		// Every setter in this class uses the same guard.
		if (mBizDataset == null)
			return;
		// The column is registered before the write because updateString addresses the field by
		// name. This call is made on every set, including repeated sets of the same field.
		mBizDataset.addColumn("cert_id");
		// A new dataset has no rows, so whichever setter runs first appends one. Later setters
		// find a row already present and add no more.
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		// No check is made on the value here, so null or a badly formed string reaches
		// updateString unchanged.
		mBizDataset.updateString("cert_id", cert_id);
	}
	
	/** 
	 * 截止日期 格式：YYYYMMDD
	 * 
	 * @param end_date 截止日期 格式：YYYYMMDD
	 */
	public void setEndDate(String end_date) {
		// Nothing here checks the YYYYMMDD form, so a value written with dashes is stored as
		// given.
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
		// The count travels as text, not a number, and no range is enforced. Passing "50" stores
		// the string "50".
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
	 * 获取： 成交数量
	 * 
	 * @return business_amount 成交数量
	 */
	public String getBusinessAmount() {
		// Returns "" in three cases: mBizDataset is null, the column value is null, or the value
		// has length 0. Any other value is returned as stored. The literal
		// "String".equals("String") is always true, so only the null and empty tests decide the
		// result. getString may be called up to three times for one answer.
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("business_amount") == null || mBizDataset.getString("business_amount").length() <= 0)) ? "" : mBizDataset.getString("business_amount");
	}
	
	/**
	 * 获取： 委托数量
	 * 
	 * @return entrust_amount 委托数量
	 */
	public String getEntrustAmount() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("entrust_amount") == null || mBizDataset.getString("entrust_amount").length() <= 0)) ? "" : mBizDataset.getString("entrust_amount");
	}
	
	/**
	 * 获取： 委托方向
	 * 
	 * @return entrust_bs 委托方向
	 */
	public String getEntrustBs() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("entrust_bs") == null || mBizDataset.getString("entrust_bs").length() <= 0)) ? "" : mBizDataset.getString("entrust_bs");
	}
	
	/**
	 * 获取： 委托日期
	 * 
	 * @return entrust_date 委托日期
	 */
	public String getEntrustDate() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("entrust_date") == null || mBizDataset.getString("entrust_date").length() <= 0)) ? "" : mBizDataset.getString("entrust_date");
	}
	
	/**
	 * 获取： 委托编号
	 * 
	 * @return entrust_no 委托编号
	 */
	public String getEntrustNo() {
		// Like every getter that falls back to "", this never returns null, so callers can compare
		// the result with "" instead of testing for null.
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("entrust_no") == null || mBizDataset.getString("entrust_no").length() <= 0)) ? "" : mBizDataset.getString("entrust_no");
	}
	
	/**
	 * 获取： 委托价格
	 * 
	 * @return entrust_price 委托价格
	 */
	public String getEntrustPrice() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("entrust_price") == null || mBizDataset.getString("entrust_price").length() <= 0)) ? "" : mBizDataset.getString("entrust_price");
	}
	
	/**
	 * 获取： 委托状态
	 * 
	 * @return entrust_status 委托状态
	 */
	public String getEntrustStatus() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("entrust_status") == null || mBizDataset.getString("entrust_status").length() <= 0)) ? "" : mBizDataset.getString("entrust_status");
	}
	
	/**
	 * 获取： 委托时间
	 * 
	 * @return entrust_time 委托时间
	 */
	public String getEntrustTime() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("entrust_time") == null || mBizDataset.getString("entrust_time").length() <= 0)) ? "" : mBizDataset.getString("entrust_time");
	}
	
	/**
	 * 获取： 交易所类别
	 * 
	 * @return exchange_type 交易所类别
	 */
	public String getExchangeType() {
		return (mBizDataset == null) ? "" : ("String".equals("String") && (mBizDataset.getString("exchange_type") == null || mBizDataset.getString("exchange_type").length() <= 0)) ? "" : mBizDataset.getString("exchange_type");
	}
	
	/**
	 * 获取： 定位串
	 * 
	 * @return position_str 定位串
	 */
	public String getPositionStr() {
		// Reads the same column that setPositionStr writes. On a packet built locally, it returns
		// the caller's own value, or "" if none was set.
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
		// Unlike the other getters, the fallback here is "1.1.0". A null dataset, a null value and
		// "" all give "1.1.0", while a stored "2.0" comes back unchanged.
		return (mBizDataset == null) ? "1.1.0" : ("String".equals("String") && (mBizDataset.getString("version") == null || mBizDataset.getString("version").length() <= 0)) ? "1.1.0" : mBizDataset.getString("version");
	}
}
