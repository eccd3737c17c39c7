/*
 * Builds and reads the trade packet for function 10453, which queries entrust records. Request
 * values are written into the business dataset under fixed column names, and entrust, deal and
 * withdraw details are read back by column name. Setters ensure the dataset holds at least one row
 * before updating, so they do not depend on call order. When mBizDataset is null, setters do
 * nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 查询交易对手的委托记录
 */
public class FinanceSecuTradeEntrustQuery extends TradePacket {

	
	/**
	 * Function id applied to both parsed and newly built packets of this class.
	 */
	public static final int FUNCTION_ID = 10453;
	
	/**
	 * 从二进制数据构造包 
	 */
	public FinanceSecuTradeEntrustQuery(byte[] data) {
		super(data);
		// Runs after the superclass has parsed the bytes, so this id is the one that remains on
		// the packet.
		this.setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 构造一个新包
	 */
	public FinanceSecuTradeEntrustQuery() {
		// The no-argument path passes the id to the superclass constructor instead of calling
		// setFunctionId.
		super(FUNCTION_ID);
	}

	/**
	 * 委托号设置
	 */
	public void setEntrustNo(String entrustNo) {
		// A missing dataset makes the call a silent no-op.
		if (this.mBizDataset == null) {
			return;
		}

		// The column is named before the value is written, so the update refers to a column this
		// call has declared.
		this.mBizDataset.addColumn("entrust_no");
		// A row is appended only when there are none. Repeated setter calls reuse that row, so
		// setting entrust_no and then prod_code still leaves a single row.
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		// Uses entrust_no, the same column that getEntrustNo reads.
		this.mBizDataset.updateString("entrust_no", entrustNo);
	}

	/**
	 * 请求位置设置
	 */
	public void setPositionStr(String positionStr) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("position_str");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("position_str", positionStr);
	}

	/**
	 * 产品代码设置
	 */
	public void setProdCode(String prodCode) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("prod_code");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("prod_code", prodCode);
	}

	/**
	 * 产品TA代码设置
	 */
	public void setProdtaNo(String prodtaNo) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("prodta_no");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("prodta_no", prodtaNo);
	}

	/**
	 * 查询模式设置
	 */
	public void setQueryMode(String queryMode) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("query_mode");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("query_mode", queryMode);
	}

	/**
	 * 查询类型设置
	 */
	public void setQueryType(String queryType) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("query_type");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("query_type", queryType);
	}

	/**
	 * 请求记录数设置
	 */
	public void setRequestNum(String requestNum) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("request_num");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		// The count goes in as a string, with no parsing or bounds check done here.
		this.mBizDataset.updateString("request_num", requestNum);
	}

	/**
	 * 托管单元设置
	 */
	public void setSecumAccount(String secumAccount) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("secum_account");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("secum_account", secumAccount);
	}

	/**
	 * 批号
	 */
	public String getBatchNo() {
		// Getters return "" only for a null dataset. Otherwise they return the result of getString
		// for the named column as it is.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("batch_no");
	}

	/**
	 * 成交数量
	 */
	public String getBusinessAmount() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("business_amount");
	}

	/**
	 * 成交价格
	 */
	public String getBusinessPrice() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("business_price");
	}

	/**
	 * 撤单标志
	 */
	public String getCancelFlag() {
		// cancel_flag is a different column from withdraw_flag, which getWithdrawFlag reads, so
		// the two values can differ.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("cancel_flag");
	}

	/**
	 * 撤单信息
	 */
	public String getCancelInfo() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("cancel_info");
	}

	/**
	 * 成交合同
	 */
	public String getCompactId() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("compact_id");
	}

	/**
	 * 委托数量
	 */
	public String getEntrustAmount() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("entrust_amount");
	}

	/**
	 * 委托日期
	 */
	public String getEntrustDate() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("entrust_date");
	}

	/**
	 * 委托编号
	 */
	public String getEntrustNo() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("entrust_no");
	}

	/**
	 * 委托价格
	 */
	public String getEntrustPrice() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("entrust_price");
	}

	/**
	 * 委托状态
	 */
	public String getEntrustStatus() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("entrust_status");
	}

	/**
	 * 委托时间
	 */
	public String getEntrustTime() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("entrust_time");
	}

	/**
	 * 资金账号
	 */
	@Override
	public String getFundAccount() {
		// Overrides the TradePacket accessor to read fund_account from the business dataset.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("fund_account");
	}

	/**
	 * 初始化日期
	 */
	public String getInitDate() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("init_date");
	}

	/**
	 * 委托方式
	 */
	public String getOpEntrustWay() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("op_entrust_way");
	}

	/**
	 * 操作标志
	 */
	public String getOpFlag() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("op_flag");
	}

	/**
	 * 原申报号
	 */
	public String getOriginalReportNo() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("original_report_no");
	}

	/**
	 * 位置串
	 */
	public String getPositionStr() {
		// Reads position_str, the column that setPositionStr writes.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("position_str");
	}

	/**
	 * 产品代码
	 */
	public String getProdCode() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_code");
	}

	/**
	 * 产品名称
	 */
	public String getProdName() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_name");
	}

	/**
	 * 产品属性
	 */
	public String getProdProp() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_prop");
	}

	/**
	 * 产品TA代码
	 */
	public String getProdtaNo() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prodta_no");
	}

	/**
	 * 申报号
	 */
	public String getReportNo() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("report_no");
	}

	/**
	 * 申报时间
	 */
	public String getReportTime() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("report_time");
	}

	/**
	 * 席位号
	 */
	public String getSeatNo() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("seat_no");
	}

	/**
	 * 托管单元
	 */
	public String getSecumAccount() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("secum_account");
	}

	/**
	 * 股东代码
	 */
	public String getStockAccount() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("stock_account");
	}

	/**
	 * TA代码
	 */
	public String getTaCode() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("ta_code");
	}

	/**
	 * 交易账号
	 */
	public String getTradeAccount() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("trade_account");
	}

	/**
	 * 撤单数量
	 */
	public String getWithdrawAmount() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("withdraw_amount");
	}

	/**
	 * 撤单标志
	 */
	public String getWithdrawFlag() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("withdraw_flag");
	}

	/**
	 * 撤单状态
	 */
	public String getWithdrawStatus() {
		// withdraw_status is read independently of withdraw_flag and withdraw_amount; no value
		// here is derived from another.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("withdraw_status");
	}

}
