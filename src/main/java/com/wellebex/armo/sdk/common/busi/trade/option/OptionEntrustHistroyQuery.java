/*
 * Holds the request and reply fields for the option order history query, function id 9190. A
 * caller sets filters into mBizDataset: the date range, exchange_type, option_account,
 * option_code, stock_code, position_str and request_num. All setters share the one row that the
 * first setter call creates. The getters then read reply columns from the same dataset and return
 * "" whenever mBizDataset is null. Values are strings in both directions, so dates, amounts and
 * prices are neither checked nor parsed here.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionEntrustHistroyQuery extends OptionTradePacket {
	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9190;

	/**
	 * 功能号为9190的查询
	 * @param buf
	 */
	public OptionEntrustHistroyQuery(byte[] buf) {
		super(buf);
		// Placed after super(buf) so the id is FUNCTION_ID once construction ends, even for a
		// packet parsed from bytes.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造函数
	 *
	 */
	public OptionEntrustHistroyQuery() {
		// Passes the id straight to the superclass; the setters below then fill mBizDataset and do
		// nothing if it is left null.
		super(FUNCTION_ID);
	}

	/**
	 * 设置业务字段:结束日期
	 * @param endDate
	 * 结束日期
	 */
	public void setEndDate(String endDate) {
		// A null dataset makes this setter, and every setter below, a silent no-op: the value is
		// dropped without an error.
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			// Only the first setter call appends a row; later calls reuse it, so any order of
			// setter calls builds one request row that holds all the filters.
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// No format check is made: startDate and endDate are stored exactly as passed.
			mBizDataset.updateString("end_date", endDate);
		}
	}

	/**
	 * 设置业务字段:交易市场
	 * @param exchangeType
	 * 交易市场
	 */
	@Override
	public void setExchangeType(String exchangeType) {
		// Replaces the inherited setExchangeType; this version stores the value in the
		// exchange_type column of mBizDataset, the same column getExchangeType reads.
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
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
			// position_str is the same column that getPositionStr reads, so a value from a reply
			// can be written back unchanged into a follow-up query.
			mBizDataset.updateString("position_str", positionStr);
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
			// request_num is a string as well, and no range check is made on it.
			mBizDataset.updateString("request_num", requestNum);
		}
	}

	/**
	 * 设置业务字段:开始日期
	 * @param startDate
	 * 开始日期
	 */
	public void setStartDate(String startDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("start_date");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("start_date", startDate);
		}
	}

	/**
	 * 设置业务字段:标的证券代码
	 * @param stockCode
	 * 标的证券代码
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
	 * 获取返回业务字段:成交数量
	 * @return 成交数量
	 */
	public String getBusinessAmount() {
		// Reply getters return the column text, or "" when the dataset is null; numeric fields
		// such as this amount must be parsed by the caller.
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
	 * 获取返回业务字段:合约编码
	 * @return 合约编码
	 */
	public String getOptcontractId() {
		// optcontract_id is a separate column from option_code and is read independently.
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
		// stock_code is both a filter set by setStockCode and a reply column read here from the
		// same dataset.
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}
}
