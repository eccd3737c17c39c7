/*
 * Describes the option order query, function id 9120. The request filters are action_in,
 * exchange_type, locate_entrust_no, option_account, option_code, position_str, query_type,
 * report_no, request_num and stock_code. They go into the first row of mBizDataset, which the
 * first setter call appends. The reply is read through getters covering order, trade, cancel and
 * account columns, each returning the column as text or "" when mBizDataset is null.
 * setExchangeType and getFundAccount override inherited methods so that they work on the business
 * dataset columns.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionEntrustQuery extends OptionTradePacket {
	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9120;

	/**
	 * 功能号为9120的查询
	 * @param buf
	 */
	public OptionEntrustQuery(byte[] buf) {
		super(buf);
		// Order matters here: setting the id after super(buf) leaves FUNCTION_ID in force once the
		// constructor returns.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造函数
	 *
	 */
	public OptionEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置业务字段:功能号
	 * @param actionIn
	 * 功能号
	 */
	public void setActionIn(String actionIn) {
		// With a null dataset the call returns without storing anything and without an error; the
		// same holds for every setter below.
		if (mBizDataset != null) {
			mBizDataset.addColumn("action_in");
			// A row is appended only when none exists, so the first setter creates the row and
			// later setters, in any order, fill columns of that same row.
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The value is stored untouched; no check is made on what it holds.
			mBizDataset.updateString("action_in", actionIn);
		}
	}

	/**
	 * 设置业务字段:交易市场
	 * @param exchangeType
	 * 交易市场
	 */
	@Override
	public void setExchangeType(String exchangeType) {
		// Replaces the inherited version so the exchange type is written as exchange_type in
		// mBizDataset, the column that getExchangeType later reads.
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	 * 设置业务字段:委托序号
	 * @param locateEntrustNo
	 * 委托序号
	 */
	public void setLocateEntrustNo(String locateEntrustNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("locate_entrust_no");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Writes locate_entrust_no, which is a different column from the entrust_no read by
			// getEntrustNo.
			mBizDataset.updateString("locate_entrust_no", locateEntrustNo);
		}
	}

	/**
	 * 设置业务字段:期权账号
	 * @param optionAccount
	 * 期权账号
	 */
	public void setOptionAccount(String optionAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("option_account");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("option_account", optionAccount);
		}
	}

	/**
	 * 设置业务字段:期权代码
	 * @param optionCode
	 * 期权代码
	 */
	public void setOptionCode(String optionCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("option_code");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("option_code", optionCode);
		}
	}

	/**
	 * 设置业务字段:定位串
	 * @param positionStr
	 * 定位串
	 */
	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// position_str is the same column name that getPositionStr reads, so a reply's value
			// can be fed into the next query unchanged.
			mBizDataset.updateString("position_str", positionStr);
		}
	}

	/**
	 * 设置业务字段:查询模式
	 * @param queryType
	 * 查询模式
	 */
	public void setQueryType(String queryType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_type");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// query_type is stored as given; this class neither checks it nor changes which
			// columns the getters read because of it.
			mBizDataset.updateString("query_type", queryType);
		}
	}

	/**
	 * 设置业务字段:申报序号
	 * @param reportNo
	 * 申报序号
	 */
	public void setReportNo(String reportNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("report_no");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("report_no", reportNo);
		}
	}

	/**
	 * 设置业务字段:请求行数
	 * @param requestNum
	 * 请求行数
	 */
	public void setRequestNum(String requestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// request_num is text, so a value such as "50" is passed on as "50" with no numeric
			// check.
			mBizDataset.updateString("request_num", requestNum);
		}
	}

	/**
	 * 设置业务字段:证券代码
	 * @param stockCode
	 * 证券代码
	 */
	public void setStockCode(String stockCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}

	/**
	 * 获取返回业务字段:批次号
	 * @return 批次号
	 */
	public String getBatchNo() {
		// Reply getters read the named column, or return "" when there is no dataset; quantities
		// and prices arrive as strings for the caller to parse.
		return mBizDataset != null ? mBizDataset.getString("batch_no") : "";
	}

	/**
	 * 获取返回业务字段:成交数量
	 * @return 成交数量
	 */
	public String getBusinessAmount() {
		return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
	}

	/**
	 * 获取返回业务字段:成交金额
	 * @return 成交金额
	 */
	public String getBusinessBalance() {
		return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
	}

	/**
	 * 获取返回业务字段:成交价格
	 * @return 成交价格
	 */
	public String getBusinessPrice() {
		return mBizDataset != null ? mBizDataset.getString("business_price") : "";
	}

	/**
	 * 获取返回业务字段:撤单信息
	 * @return 撤单信息
	 */
	public String getCancelInfo() {
		// cancel_info is read like the other columns, and no interpretation is made here.
		return mBizDataset != null ? mBizDataset.getString("cancel_info") : "";
	}

	/**
	 * 获取返回业务字段:备兑标志
	 * @return 备兑标志
	 */
	public String getCoveredFlag() {
		return mBizDataset != null ? mBizDataset.getString("covered_flag") : "";
	}

	/**
	 * 获取返回业务字段:委托数量
	 * @return 委托数量
	 */
	public String getEntrustAmount() {
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}

	/**
	 * 获取返回业务字段:委托金额
	 * @return 委托金额
	 */
	public String getEntrustBalance() {
		return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
	}

	/**
	 * 获取返回业务字段:委托方向
	 * @return 委托方向
	 */
	public String getEntrustBs() {
		return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";
	}

	/**
	 * 获取返回业务字段:委托日期
	 * @return 委托日期
	 */
	public String getEntrustDate() {
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}

	/**
	 * 获取返回业务字段:委托序号
	 * @return 委托序号
	 */
	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 获取返回业务字段:开平标志
	 * @return 开平标志
	 */
	public String getEntrustOc() {
		return mBizDataset != null ? mBizDataset.getString("entrust_oc") : "";
	}

	/**
	 * 获取返回业务字段:委托价格
	 * @return 委托价格
	 */
	public String getEntrustPrice() {
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}

	/**
	 * 获取返回业务字段:委托类别
	 * @return 委托类别
	 */
	public String getEntrustProp() {
		return mBizDataset != null ? mBizDataset.getString("entrust_prop") : "";
	}

	/**
	 * 获取返回业务字段:委托来源
	 * @return 委托来源
	 */
	public String getEntrustSrc() {
		return mBizDataset != null ? mBizDataset.getString("entrust_src") : "";
	}

	/**
	 * 获取返回业务字段:委托状态
	 * @return 委托状态
	 */
	public String getEntrustStatus() {
		return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
	}

	/**
	 * 获取返回业务字段:委托时间
	 * @return 委托时间
	 */
	public String getEntrustTime() {
		return mBizDataset != null ? mBizDataset.getString("entrust_time") : "";
	}

	/**
	 * 获取返回业务字段:委托类型
	 * @return 委托类型
	 */
	public String getEntrustType() {
		return mBizDataset != null ? mBizDataset.getString("entrust_type") : "";
	}

	/**
	 * 获取返回业务字段:交易市场
	 * @return 交易市场
	 */
	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	/**
	 * 获取返回业务字段:资金帐号
	 * @return 资金帐号
	 */
	@Override
	public String getFundAccount() {
		// Overrides the inherited getter so the fund account comes from the fund_account column of
		// the business dataset, or is "" when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * 获取返回业务字段:初始化日期
	 * @return 初始化日期
	 */
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * 获取返回业务字段:合约编码
	 * @return 合约编码
	 */
	public String getOptcontractId() {
		// optcontract_id and option_code are distinct columns and are read separately.
		return mBizDataset != null ? mBizDataset.getString("optcontract_id") : "";
	}

	/**
	 * 获取返回业务字段:期权账号
	 * @return 期权账号
	 */
	public String getOptionAccount() {
		return mBizDataset != null ? mBizDataset.getString("option_account") : "";
	}

	/**
	 * 获取返回业务字段:期权代码
	 * @return 期权代码
	 */
	public String getOptionCode() {
		return mBizDataset != null ? mBizDataset.getString("option_code") : "";
	}

	/**
	 * 获取返回业务字段:期权简称
	 * @return 期权简称
	 */
	public String getOptionName() {
		return mBizDataset != null ? mBizDataset.getString("option_name") : "";
	}

	/**
	 * 获取返回业务字段:定位串
	 * @return 定位串
	 */
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * 获取返回业务字段:申报序号
	 * @return 申报序号
	 */
	public String getReportNo() {
		return mBizDataset != null ? mBizDataset.getString("report_no") : "";
	}

	/**
	 * 获取返回业务字段:申报时间
	 * @return 申报时间
	 */
	public String getReportTime() {
		return mBizDataset != null ? mBizDataset.getString("report_time") : "";
	}

	/**
	 * 获取返回业务字段:证券代码
	 * @return 证券代码
	 */
	public String getStockCode() {
		// stock_code is both a filter set through setStockCode and a reply column read here.
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}

	/**
	 * 获取返回业务字段:交易代码
	 * @return 交易代码
	 */
	public String getTradeName() {
		return mBizDataset != null ? mBizDataset.getString("trade_name") : "";
	}

	/**
	 * 获取返回业务字段:撤单数量
	 * @return 撤单数量
	 */
	public String getWithdrawAmount() {
		// withdraw_amount and withdraw_flag are separate columns; a flag value does not fill in
		// the amount, and the amount does not fill in the flag.
		return mBizDataset != null ? mBizDataset.getString("withdraw_amount") : "";
	}

	/**
	 * 获取返回业务字段:撤单标志
	 * @return 撤单标志
	 */
	public String getWithdrawFlag() {
		return mBizDataset != null ? mBizDataset.getString("withdraw_flag") : "";
	}
}
