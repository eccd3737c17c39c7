/*
 * Builds a turnover query request and reads its result fields, all through the inherited
 * mBizDataset. Every setter adds its column, appends a row only if the dataset has none, and
 * writes the string into it, so all inputs share one row. Every getter reads a column by name and
 * returns an empty string when no dataset exists. Both constructors tie the packet to FUNCTION_ID:
 * one passes it to super, and the other applies it after super(buffer).
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * Adds no state of its own; the column names inside the setters and getters are the whole contract
 * with the dataset.
 */
public class HKBusinessTurnoverQueryPacket extends TradePacket {
	/**
	 * Both constructors hand 7769 to the superclass, one through super(FUNCTION_ID) and one
	 * through setFunctionId.
	 */
	public static final int FUNCTION_ID = 7769;

	public HKBusinessTurnoverQueryPacket(byte[] buffer) {

		// Java requires super(buffer) to run first, so any id the superclass assigns from the
		// buffer is followed by the call below.
		super(buffer);
		// Calling setFunctionId after super(buffer) leaves this class's own id as the last one
		// set.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Used for an outgoing request; the setters below then fill its single data row.
	 */
	public HKBusinessTurnoverQueryPacket() {

		super(FUNCTION_ID);
	}



	/**
	 * <param>en_entrust_prop：委托方式</param>
	 * @param enEntrustProp
	 */
	public void setEnEntrustProp(String enEntrustProp) {

		// When mBizDataset is null the method returns without storing anything or raising an
		// error, so the value is lost silently.
		if (mBizDataset != null) {
			// Writes en_entrust_prop, a different column from the entrust_prop that getEntrustProp
			// reads back.
			mBizDataset.addColumn("en_entrust_prop");
			// Appending only on an empty dataset means the first setter called creates the row,
			// and later setters, in any order, write into that same row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The value goes through unchanged, with no null, empty or format check here.
			mBizDataset.updateString("en_entrust_prop", enEntrustProp);
		}
	}



	/**
	 * <param>exchange_type：交易市场</param>
	 * @param exchangeType
	 */
	@Override
	public void setExchangeType(String exchangeType) {

		// Overrides the inherited setter so the value is stored as an exchange_type column in
		// mBizDataset; a null dataset drops it as in the other setters.
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}



	/**
	 * <param>position_str：定位串</param>
	 * @param positionStr
	 */
	public void setPositionStr(String positionStr) {

		// Writes the same position_str column that getPositionStr reads.
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", positionStr);
		}
	}



	/**
	 * <param>query_type：查询类型</param>
	 * @param queryType
	 */
	public void setQueryType(String queryType) {

		if (mBizDataset != null) {
			mBizDataset.addColumn("query_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", queryType);
		}
	}



	/**
	 * <param>request_num：请求行数</param>
	 * @param requestNum
	 */
	public void setRequestNum(String requestNum) {

		// The row count is passed as a string and is not parsed or range-checked before it is
		// stored.
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}
	}



	/**
	 * <param>serial_no：流水序号</param>
	 * @param serialNo
	 */
	public void setSerialNo(String serialNo) {

		// Calling this more than once overwrites serial_no in the existing row; it does not add a
		// second row.
		if (mBizDataset != null) {
			mBizDataset.addColumn("serial_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("serial_no", serialNo);
		}
	}



	/**
	 * <param>stock_account：股东帐号</param>
	 * @param stockAccount
	 */
	public void setStockAccount(String stockAccount) {

		// Writes stock_account; the matching getStockAccount reads the same column name.
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}



	/**
	 * <param>stock_code：证券代码</param>
	 * @param stockCode
	 */
	public void setStockCode(String stockCode) {

		// Follows the same add-column, ensure-row, update order as the other setters, so it is
		// safe to call first or last.
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}



	/**
	 * 获取字段：branch_no的值
	 * 字段解释：营业部代码
	 * @return branch_no的值
	 */
	public String getBranchNo() {
		// An empty string comes back both for a null dataset and, possibly, for an empty field, so
		// this result alone cannot tell the two apart.
		return mBizDataset != null? mBizDataset.getString("branch_no"): "";
	}



	/**
	 * 获取字段：business_amount的值
	 * 字段解释：成交数量
	 * @return business_amount的值
	 */
	public String getBusinessAmount() {
		// Amounts come back as text; callers must parse them into numbers themselves.
		return mBizDataset != null? mBizDataset.getString("business_amount"): "";
	}



	/**
	 * 获取字段：business_balance的值
	 * 字段解释：成交金额
	 * @return business_balance的值
	 */
	public String getBusinessBalance() {
		return mBizDataset != null? mBizDataset.getString("business_balance"): "";
	}



	/**
	 * 获取字段：business_no的值
	 * 字段解释：成交编号
	 * @return business_no的值
	 */
	public String getBusinessNo() {
		return mBizDataset != null? mBizDataset.getString("business_no"): "";
	}



	/**
	 * 获取字段：business_price的值
	 * 字段解释：成交价格
	 * @return business_price的值
	 */
	public String getBusinessPrice() {
		// Prices are returned as raw strings with no rounding or scale applied here.
		return mBizDataset != null? mBizDataset.getString("business_price"): "";
	}



	/**
	 * 获取字段：business_time的值
	 * 字段解释：成交时间
	 * @return business_time的值
	 */
	public String getBusinessTime() {
		return mBizDataset != null? mBizDataset.getString("business_time"): "";
	}



	/**
	 * 获取字段：entrust_amount的值
	 * 字段解释：委托总量
	 * @return entrust_amount的值
	 */
	public String getEntrustAmount() {
		return mBizDataset != null? mBizDataset.getString("entrust_amount"): "";
	}



	/**
	 * 获取字段：entrust_bs的值
	 * 字段解释：买卖方向
	 * @return entrust_bs的值
	 */
	public String getEntrustBs() {
		return mBizDataset != null? mBizDataset.getString("entrust_bs"): "";
	}



	/**
	 * 获取字段：entrust_no的值
	 * 字段解释：委托号
	 * @return entrust_no的值
	 */
	public String getEntrustNo() {
		return mBizDataset != null? mBizDataset.getString("entrust_no"): "";
	}



	/**
	 * 获取字段：entrust_price的值
	 * 字段解释：委托价格
	 * @return entrust_price的值
	 */
	public String getEntrustPrice() {
		return mBizDataset != null? mBizDataset.getString("entrust_price"): "";
	}



	/**
	 * 获取字段：entrust_prop的值
	 * 字段解释：委托方式
	 * @return entrust_prop的值
	 */
	public String getEntrustProp() {
		// Reads entrust_prop, not the en_entrust_prop column that setEnEntrustProp writes.
		return mBizDataset != null? mBizDataset.getString("entrust_prop"): "";
	}



	/**
	 * 获取字段：exchange_rate的值
	 * 字段解释：实际汇率
	 * @return exchange_rate的值
	 */
	public String getExchangeRate() {
		return mBizDataset != null? mBizDataset.getString("exchange_rate"): "";
	}



	/**
	 * 获取字段：exchange_type的值
	 * 字段解释：交易市场
	 * @return exchange_type的值
	 */
	public String getExchangeType() {
		// Reads the exchange_type column that the overriding setExchangeType writes, so on a
		// locally built packet it returns that input.
		return mBizDataset != null? mBizDataset.getString("exchange_type"): "";
	}



	/**
	 * 获取字段：fund_account的值
	 * 字段解释：资金账号
	 * @return fund_account的值
	 */
	@Override
	public String getFundAccount() {
		// Overrides the inherited getter to read fund_account straight from mBizDataset, with the
		// same empty-string fallback.
		return mBizDataset != null? mBizDataset.getString("fund_account"): "";
	}



	/**
	 * 获取字段：init_date的值
	 * 字段解释：发起日期
	 * @return init_date的值
	 */
	public String getInitDate() {
		return mBizDataset != null? mBizDataset.getString("init_date"): "";
	}



	/**
	 * 获取字段：position_str的值
	 * 字段解释：定位串
	 * @return position_str的值
	 */
	public String getPositionStr() {
		// Pairs with setPositionStr through the shared position_str column name.
		return mBizDataset != null? mBizDataset.getString("position_str"): "";
	}



	/**
	 * 获取字段：real_status的值
	 * 字段解释：成交状态
	 * @return real_status的值
	 */
	public String getRealStatus() {
		return mBizDataset != null? mBizDataset.getString("real_status"): "";
	}



	/**
	 * 获取字段：real_type的值
	 * 字段解释：成交类别
	 * @return real_type的值
	 */
	public String getRealType() {
		return mBizDataset != null? mBizDataset.getString("real_type"): "";
	}



	/**
	 * 获取字段：settle_money_type的值
	 * 字段解释：结算币种
	 * @return settle_money_type的值
	 */
	public String getSettleMoneyType() {
		return mBizDataset != null? mBizDataset.getString("settle_money_type"): "";
	}



	/**
	 * 获取字段：stock_account的值
	 * 字段解释：股东帐号
	 * @return stock_account的值
	 */
	public String getStockAccount() {
		// Shares the stock_account column with setStockAccount.
		return mBizDataset != null? mBizDataset.getString("stock_account"): "";
	}



	/**
	 * 获取字段：stock_code的值
	 * 字段解释：证券代码
	 * @return stock_code的值
	 */
	public String getStockCode() {
		// Shares the stock_code column with setStockCode.
		return mBizDataset != null? mBizDataset.getString("stock_code"): "";
	}



	/**
	 * 获取字段：stock_name的值
	 * 字段解释：证券名称
	 * @return stock_name的值
	 */
	public String getStockName() {
		return mBizDataset != null? mBizDataset.getString("stock_name"): "";
	}



	/**
	 * 获取字段：trade_money_type的值
	 * 字段解释：交易币种
	 * @return trade_money_type的值
	 */
	public String getTradeMoneyType() {
		return mBizDataset != null? mBizDataset.getString("trade_money_type"): "";
	}



	/**
	 * 获取字段：unfrozen_amount的值
	 * 字段解释：解冻股数
	 * @return unfrozen_amount的值
	 */
	public String getUnfrozenAmount() {
		return mBizDataset != null? mBizDataset.getString("unfrozen_amount"): "";
	}



	/**
	 * 获取字段：unfrozen_balance的值
	 * 字段解释：解冻金额
	 * @return unfrozen_balance的值
	 */
	public String getUnfrozenBalance() {
		// Like every getter here it passes only the column name to getString, so the row it reads
		// is whichever one the dataset supplies.
		return mBizDataset != null? mBizDataset.getString("unfrozen_balance"): "";
	}



}
