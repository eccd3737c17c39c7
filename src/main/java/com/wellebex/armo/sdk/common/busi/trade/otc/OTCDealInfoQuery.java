/*
 * Builds the request for function 13009, which queries deal and income/expense information, and
 * reads the result columns from the inherited mBizDataset. The setters cover filters such as a
 * start/end date range, market, currency, account and paging. Each setter adds its column, appends
 * a row only when the dataset is empty, and writes the string. Getters return column text, or ""
 * when mBizDataset is null. All values, including amounts, fees and dates, pass as Strings in both
 * directions.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

//--------------------------------------------------------------
// 功能号 		:  [13009]
// 功能说明	:  成交和收支信息查询
public class OTCDealInfoQuery extends TradePacket {
	/**
	 * Function number used by both constructors. It differs from the 13007 deal query, even though
	 * the two classes share several column names.
	 */
	public static final int FUNCTION_ID = 13009;

	public OTCDealInfoQuery(byte[] src) {
		// super(src) builds the packet from the received bytes first; setFunctionId then applies
		// FUNCTION_ID last.
		super(src);
		setFunctionId(FUNCTION_ID);
	}

	public OTCDealInfoQuery() {
		super(FUNCTION_ID);
	}



	//------------------设置字段-------------------
	/**
	 * 设置: 交收方式
	 */
	public void setDeliverType(String value) {
		// Like every setter in this class, this does nothing when mBizDataset is null, so the
		// value is dropped without an error.
		if (mBizDataset != null) {
			mBizDataset.addColumn("deliver_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("deliver_type", value);
		}
	}



	/**
	 * 设置: 查询终止日期
	 */
	public void setEndDate(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("end_date", value);
		}
	}



	/**
	 * 设置: 市场代码
	 */
	@Override
	public void setExchangeType(String value) {
		// Overrides TradePacket's setExchangeType, so callers holding a TradePacket reference
		// still write exchange_type through this body.
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", value);
		}
	}



	/**
	 * 设置: 币种
	 */
	public void setMoneyType(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("money_type");
			// With a row count of 0 a single row is appended. Once any setter has added it, this
			// one skips appending.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("money_type", value);
		}
	}



	/**
	 * 设置: 定位串
	 * 用于分页
	 */
	public void setPositionStr(String value) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", value);
		}
	}



	/**
	 * 设置: 请求记录数
	 */
	public void setRequestNum(String value) {
		// request_num is a String, so a count such as 20 must be passed as "20".
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", value);
		}
	}



	/**
	 * 设置: 查询起始日期
	 */
	public void setStartDate(String value) {
		// start_date and end_date are separate columns written independently. Nothing here checks
		// that the start comes before the end or validates the date format.
		if (mBizDataset != null) {
			mBizDataset.addColumn("start_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("start_date", value);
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
	 * 获取: 成交金额
	 */
	public String getBusinessBalance() {
		// Returns the raw column text: an amount such as business_balance stays a String for the
		// caller to parse, and a null dataset yields "" rather than null.
		return (mBizDataset != null)? mBizDataset.getString("business_balance"):"";
	}



	/**
	 * 获取: 业务标志
	 */
	public String getBusinessFlag() {
		return (mBizDataset != null)? mBizDataset.getString("business_flag"):"";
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
	 * 获取: 成交类型
	 */
	public String getBusinessType() {
		return (mBizDataset != null)? mBizDataset.getString("business_type"):"";
	}



	/**
	 * 获取: 委托方向
	 */
	public String getEntrustBs() {
		return (mBizDataset != null)? mBizDataset.getString("entrust_bs"):"";
	}



	/**
	 * 获取: 委托编号
	 */
	public String getEntrustNo() {
		return (mBizDataset != null)? mBizDataset.getString("entrust_no"):"";
	}



	/**
	 * 获取: 市场代码
	 */
	public String getExchangeType() {
		return (mBizDataset != null)? mBizDataset.getString("exchange_type"):"";
	}



	/**
	 * 获取: 费用0
	 */
	public String getFare0() {
		// fare0 through fare3 and farex are read from five separate columns. This class does not
		// add them up, so any total fee must be computed by the caller.
		return (mBizDataset != null)? mBizDataset.getString("fare0"):"";
	}



	/**
	 * 获取: 费用1
	 */
	public String getFare1() {
		return (mBizDataset != null)? mBizDataset.getString("fare1"):"";
	}



	/**
	 * 获取: 费用2
	 */
	public String getFare2() {
		return (mBizDataset != null)? mBizDataset.getString("fare2"):"";
	}



	/**
	 * 获取: 费用3
	 */
	public String getFare3() {
		return (mBizDataset != null)? mBizDataset.getString("fare3"):"";
	}



	/**
	 * 获取: 费用x
	 */
	public String getFarex() {
		return (mBizDataset != null)? mBizDataset.getString("farex"):"";
	}



	/**
	 * 获取: 交易日期
	 */
	public String getInitDate() {
		return (mBizDataset != null)? mBizDataset.getString("init_date"):"";
	}



	/**
	 * 获取: 发生数量
	 */
	public String getOccurAmount() {
		return (mBizDataset != null)? mBizDataset.getString("occur_amount"):"";
	}



	/**
	 * 获取: 发生金额
	 */
	public String getOccurBalance() {
		return (mBizDataset != null)? mBizDataset.getString("occur_balance"):"";
	}



	/**
	 * 获取: 定位串
	 * 用于分页
	 */
	public String getPositionStr() {
		// Uses the same column name as setPositionStr, so the paging string read here can be
		// passed back through that setter.
		return (mBizDataset != null)? mBizDataset.getString("position_str"):"";
	}



	/**
	 * 获取: 发生后数量
	 */
	public String getPostAmount() {
		return (mBizDataset != null)? mBizDataset.getString("post_amount"):"";
	}



	/**
	 * 获取: 发生后余额
	 */
	public String getPostBalance() {
		return (mBizDataset != null)? mBizDataset.getString("post_balance"):"";
	}



	/**
	 * 获取: 备注
	 */
	public String getRemark() {
		return (mBizDataset != null)? mBizDataset.getString("remark"):"";
	}



	/**
	 * 获取: 申报编号
	 */
	public String getReportNo() {
		return (mBizDataset != null)? mBizDataset.getString("report_no"):"";
	}



	/**
	 * 获取: 申报时间
	 */
	public String getReportTime() {
		return (mBizDataset != null)? mBizDataset.getString("report_time"):"";
	}



	/**
	 * 获取: 席位代码
	 */
	public String getSeatNo() {
		return (mBizDataset != null)? mBizDataset.getString("seat_no"):"";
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
		// stock_name has no matching setter in this class.
		return (mBizDataset != null)? mBizDataset.getString("stock_name"):"";
	}



	//------------------定义获取字段结束--------------------
}
