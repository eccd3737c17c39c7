/*
 * Builds the request for function 13007, a deal data query, and reads fields from its result
 * through the inherited mBizDataset. Each setter makes sure its column exists. It creates a first
 * row only when the dataset has none, then writes a string value, so setters can be called in any
 * order. Each getter reads a column by name and returns an empty string when mBizDataset is null.
 * Setters and getters share that dataset, and several column names, such as stock_code and
 * position_str, are used on both sides.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

//--------------------------------------------------------------
// 功能号 		:  [13007]
// 功能说明	:  成交数据查询
public class OTCCustomerTradeDealquery extends TradePacket {
	/**
	 * Function number that both constructors give to TradePacket; changing it changes the function
	 * every packet of this class is built with.
	 */
	public static final int FUNCTION_ID = 13007;

	/**
	 * setFunctionId runs after super(src), so FUNCTION_ID is applied to the object the byte
	 * constructor has already built.
	 */
	public OTCCustomerTradeDealquery(byte[] src) {
		super(src);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Creates a packet by handing the function number to the superclass constructor instead of
	 * setting it afterwards.
	 */
	public OTCCustomerTradeDealquery() {
		super(FUNCTION_ID);
	}



	//------------------设置字段-------------------
	/**
	 * 设置: 市场代码
	 */
	@Override
	public void setExchangeType(String value) {
		// This replaces the TradePacket version, so a call through a TradePacket reference also
		// writes exchange_type here. Like every setter in this class, it silently does nothing
		// when mBizDataset is null.
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			// Because of the row count check, only the first setter called on an empty dataset
			// appends a row. Later setters see a row count of 1 and skip appending, rather than
			// adding one row per field.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", value);
		}
	}



	/**
	 * 设置: 定位串
	 * 用于分页
	 */
	public void setPositionStr(String value) {
		if (mBizDataset != null) {
			// addColumn comes before updateString so that the named column exists when the value
			// is written.
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", value);
		}
	}



	/**
	 * 设置: 查询方向
	 */
	public void setQueryDirection(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_direction");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("query_direction", value);
		}
	}



	/**
	 * 设置: 查询方式
	 */
	public void setQueryMode(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_mode");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("query_mode", value);
		}
	}



	/**
	 * 设置: 查询类别
	 */
	public void setQueryType(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("query_type", value);
		}
	}



	/**
	 * 设置: 申报编号
	 */
	public void setReportNo(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("report_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("report_no", value);
		}
	}



	/**
	 * 设置: 请求记录数
	 */
	public void setRequestNum(String value) {
		// The record count is taken and stored as a String, so the caller formats the number
		// itself, for example "50".
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", value);
		}
	}



	/**
	 * 设置: 流水序号
	 */
	public void setSerialNo(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("serial_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("serial_no", value);
		}
	}



	/**
	 * 设置: 股东代码
	 */
	public void setStockAccount(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", value);
		}
	}



	/**
	 * 设置: 产品代码
	 */
	public void setStockCode(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", value);
		}
	}





	//------------------定义设置字段结束--------------------



	//------------------获取字段值-------------------
	/**
	 * 获取: 成交数量
	 */
	public String getBusinessAmount() {
		// Numeric results such as the deal amount come back as Strings and must be parsed by the
		// caller. A null mBizDataset gives "", so a missing dataset and an empty value look the
		// same.
		return (mBizDataset != null)? mBizDataset.getString("business_amount"):"";
	}



	/**
	 * 获取: 成交金额
	 */
	public String getBusinessBalance() {
		return (mBizDataset != null)? mBizDataset.getString("business_balance"):"";
	}



	/**
	 * 获取: 成交编号
	 */
	public String getBusinessNo() {
		return (mBizDataset != null)? mBizDataset.getString("business_no"):"";
	}



	/**
	 * 获取: 成交价格
	 */
	public String getBusinessPrice() {
		return (mBizDataset != null)? mBizDataset.getString("business_price"):"";
	}



	/**
	 * 获取: 成交时间
	 */
	public String getBusinessTime() {
		return (mBizDataset != null)? mBizDataset.getString("business_time"):"";
	}



	/**
	 * 获取: 成交次数
	 */
	public String getBusinessTimes() {
		return (mBizDataset != null)? mBizDataset.getString("business_times"):"";
	}



	/**
	 * 获取: 委托编号
	 */
	public String getEntrustNo() {
		return (mBizDataset != null)? mBizDataset.getString("entrust_no"):"";
	}



	/**
	 * 获取: 委托属性
	 */
	public String getEntrustProp() {
		return (mBizDataset != null)? mBizDataset.getString("entrust_prop"):"";
	}



	/**
	 * 获取: 市场代码
	 */
	public String getExchangeType() {
		return (mBizDataset != null)? mBizDataset.getString("exchange_type"):"";
	}



	/**
	 * 获取: 交易日期
	 */
	public String getInitDate() {
		return (mBizDataset != null)? mBizDataset.getString("init_date"):"";
	}



	/**
	 * 获取: 定位串
	 * 用于分页
	 */
	public String getPositionStr() {
		// Uses the same position_str column name as setPositionStr, so the paging string returned
		// here is a String that setter accepts.
		return (mBizDataset != null)? mBizDataset.getString("position_str"):"";
	}



	/**
	 * 获取: 成交状态
	 */
	public String getRealStatus() {
		return (mBizDataset != null)? mBizDataset.getString("real_status"):"";
	}



	/**
	 * 获取: 成交类型
	 */
	public String getRealType() {
		return (mBizDataset != null)? mBizDataset.getString("real_type"):"";
	}



	/**
	 * 获取: 申报编号
	 */
	public String getReportNo() {
		return (mBizDataset != null)? mBizDataset.getString("report_no"):"";
	}



	/**
	 * 获取: 流水序号
	 */
	public String getSerialNo() {
		return (mBizDataset != null)? mBizDataset.getString("serial_no"):"";
	}



	/**
	 * 获取: 股东代码
	 */
	public String getStockAccount() {
		return (mBizDataset != null)? mBizDataset.getString("stock_account"):"";
	}



	/**
	 * 获取: 产品代码
	 */
	public String getStockCode() {
		return (mBizDataset != null)? mBizDataset.getString("stock_code"):"";
	}



	/**
	 * 获取: 产品名称
	 */
	public String getStockName() {
		// No setter in this class writes stock_name; it is only read.
		return (mBizDataset != null)? mBizDataset.getString("stock_name"):"";
	}



	//------------------定义获取字段结束--------------------
}
