/*
 * Builds and reads the trade packet for function 10454, which queries deal records. Request fields
 * are written into the packet's business dataset, and deal fields are read back out of it, one
 * named column per accessor. Each setter makes sure the dataset has at least one row before it
 * writes, so setters can be called in any order. Every setter and getter first checks whether
 * mBizDataset is null. If it is, setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 查询交易对手的成交记录
 */
public class FinanceSecuTradeDealQuery extends TradePacket {

	
	/**
	 * Function id stamped on every packet of this class. Both constructors apply it, so parsed and
	 * newly built packets carry the same id.
	 */
	public static final int FUNCTION_ID = 10454;
	
	/**
	 * 从二进制数据构造包 
	 */
	public FinanceSecuTradeDealQuery(byte[] data) {
		super(data);
		// The id is set after super(data) has parsed the bytes, so this value is the one the
		// packet ends up with.
		this.setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 构造一个新包
	 */
	public FinanceSecuTradeDealQuery() {
		// A new packet gets its id through the superclass constructor, not through setFunctionId.
		super(FUNCTION_ID);
	}

	/**
	 * 请求位置设置
	 */
	public void setPositionStr(String positionStr) {
		// With no business dataset the value is dropped without any error, so the caller cannot
		// tell that nothing was stored.
		if (this.mBizDataset == null) {
			return;
		}
		
		// The column is declared before the write, so updateString targets a column that this call
		// has named.
		this.mBizDataset.addColumn("position_str");
		// A row is added only when the dataset has none. Calling several setters in a row
		// therefore adds at most one row; for example, setProdCode followed by setQueryMode leaves
		// the row count at 1.
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		// The value goes into the same column name that getPositionStr reads, so the setter and
		// the getter address the same field.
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
	 * 申报号设置
	 */
	public void setReportNo(String reportNo) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("report_no");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("report_no", reportNo);
	}

	/**
	 * 请求记录数设置
	 */
	public void setRequestNum(String requestNum) {
		// The record count is passed as a string, like every other field here. The value is
		// written without being parsed or range-checked, so it reaches the dataset unchanged.
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("request_num");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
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
	 * 请求序号设置
	 */
	public void setSerialNo(String serialNo) {
		if (this.mBizDataset == null) {
			return;
		}

		this.mBizDataset.addColumn("serial_no");
		if (this.mBizDataset.getRowCount() == 0) {
			this.mBizDataset.appendRow();
		}
		this.mBizDataset.updateString("serial_no", serialNo);
	}

	/**
	 * 成交数量
	 */
	public String getBusinessAmount() {
		// Getters read one named column. They return "" only when the dataset is null; otherwise
		// they return whatever getString yields for that column.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("business_amount");
	}

	/**
	 * 成交金额
	 */
	public String getBusinessBalance() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("business_balance");
	}

	/**
	 * 成交编号
	 */
	public String getBusinessId() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("business_id");
	}

	/**
	 * 成交价格
	 */
	public String getBusinessPrice() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("business_price");
	}

	/**
	 * 成交状态
	 */
	public String getBusinessStatus() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("business_status");
	}

	/**
	 * 成交时间
	 */
	public String getBusinessTime() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("business_time");
	}

	/**
	 * 成交次数
	 */
	public String getBusinessTimes() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("business_times");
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
	 * 资金账号
	 */
	@Override
	public String getFundAccount() {
		// Overrides the TradePacket accessor so the fund account is read from the fund_account
		// column of the business dataset.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("fund_account");
	}

	/**
	 * 初始化日期
	 */
	public String getInitDate() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("init_date");
	}

	/**
	 * 成交承诺号
	 */
	public String getInvPromiseNo() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("inv_promise_no");
	}

	/**
	 * 委托方式
	 */
	public String getOpEntrustWay() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("op_entrust_way");
	}

	/**
	 * 对手代码
	 */
	public String getOppoStkaccount() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("oppo_stkaccount");
	}

	/**
	 * 报盘方
	 */
	public String getOtcfirmId() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("otcfirm_id");
	}

	/**
	 * 对方客户代码
	 */
	public String getOtherClientId() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("other_client_id");
	}

	/**
	 * 对方托管单元
	 */
	public String getOtherTransaccount() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("other_transaccount");
	}

	/**
	 * 位置串
	 */
	public String getPositionStr() {
		// Reads position_str, the column that setPositionStr writes, so one name serves both the
		// request and the response.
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
	 * 产品类别
	 */
	public String getProdType() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_type");
	}

	/**
	 * 产品类别扩展
	 */
	public String getProdTypeAss() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_type_ass");
	}

	/**
	 * 询价编号
	 */
	public String getQuoteNo() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("quote_no");
	}

	/**
	 * 申报号
	 */
	public String getReportNo() {
		// Shares the report_no column with setReportNo.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("report_no");
	}

	/**
	 * 托管单元
	 */
	public String getSecumAccount() {
		// Shares the secum_account column with setSecumAccount.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("secum_account");
	}

	/**
	 * 流水号
	 */
	public String getSerialNo() {
		// Shares the serial_no column with setSerialNo.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("serial_no");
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
		// Unlike most columns read here, trade_account has no setter in this class, so on this
		// packet it can only come from parsed data.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("trade_account");
	}

}
