/*
 * Carries a code-in confirmation request and exposes the fields returned for it, such as price
 * limits, lot size, available funds and notice text. Its setters put each input into one shared
 * row of the inherited mBizDataset: add the column, append a row only if none exists, write the
 * string. Its getters read columns by name and fall back to an empty string when the dataset is
 * null. The id FUNCTION_ID is fixed in both constructors, including the one built from a byte
 * buffer.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * Adds no fields; all state lives in the inherited mBizDataset.
 */
public class HKCodeInConfirmPacket extends TradePacket {
	/**
	 * Both constructors pass 7762 to the superclass, one directly and one through setFunctionId.
	 */
	public static final int FUNCTION_ID = 7762;

	public HKCodeInConfirmPacket(byte[] buffer) {

		// The superclass constructor runs first; setFunctionId afterwards makes this class's id
		// the last one set.
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Starting point for an outgoing request, to be filled by the setters below.
	 */
	public HKCodeInConfirmPacket() {

		super(FUNCTION_ID);
	}



	/**
	 * <param>entrust_prop：委托方式</param>
	 * @param entrustProp
	 */
	public void setEntrustProp(String entrustProp) {

		// If mBizDataset is null, nothing is stored and no error is raised.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_prop");
			// Only an empty dataset gets a new row, so the setters called in sequence fill one row
			// rather than one row each.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The value is stored unchanged, without null or format checks.
			mBizDataset.updateString("entrust_prop", entrustProp);
		}
	}



	/**
	 * <param>exchange_type：交易市场</param>
	 * @param exchangeType
	 */
	@Override
	public void setExchangeType(String exchangeType) {

		// Overrides the inherited setter so exchange_type lands in mBizDataset's shared row.
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}



	/**
	 * <param>stock_account：股东帐号</param>
	 * @param stockAccount
	 */
	public void setStockAccount(String stockAccount) {

		// Calling this again overwrites stock_account in the same row.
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

		// The column order among setters does not matter; each one adds its own column before
		// writing.
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}



	/**
	 * 获取字段：amount_per_hand的值
	 * 字段解释：每手股数
	 * @return amount_per_hand的值
	 */
	public String getAmountPerHand() {
		// Lot size arrives as text and must be parsed by the caller.
		return mBizDataset != null? mBizDataset.getString("amount_per_hand"): "";
	}



	/**
	 * 获取字段：branch_no的值
	 * 字段解释：营业部代码
	 * @return branch_no的值
	 */
	public String getBranchNo() {
		return mBizDataset != null? mBizDataset.getString("branch_no"): "";
	}



	/**
	 * 获取字段：cost_price的值
	 * 字段解释：参考成本价
	 * @return cost_price的值
	 */
	public String getCostPrice() {
		return mBizDataset != null? mBizDataset.getString("cost_price"): "";
	}



	/**
	 * 获取字段：delist_date的值
	 * 字段解释：退市日期
	 * @return delist_date的值
	 */
	public String getDelistDate() {
		return mBizDataset != null? mBizDataset.getString("delist_date"): "";
	}



	/**
	 * 获取字段：delist_flag的值
	 * 字段解释：退市标志
	 * @return delist_flag的值
	 */
	public String getDelistFlag() {
		return mBizDataset != null? mBizDataset.getString("delist_flag"): "";
	}



	/**
	 * 获取字段：down_price的值
	 * 字段解释：跌停价
	 * @return down_price的值
	 */
	public String getDownPrice() {
		// Price limits such as this one and getUpPrice are raw strings; no numeric comparison is
		// done here.
		return mBizDataset != null? mBizDataset.getString("down_price"): "";
	}



	/**
	 * 获取字段：enable_amount的值
	 * 字段解释：可买数量
	 * @return enable_amount的值
	 */
	public String getEnableAmount() {
		return mBizDataset != null? mBizDataset.getString("enable_amount"): "";
	}



	/**
	 * 获取字段：enable_balance的值
	 * 字段解释：可用资金
	 * @return enable_balance的值
	 */
	public String getEnableBalance() {
		return mBizDataset != null? mBizDataset.getString("enable_balance"): "";
	}



	/**
	 * 获取字段：error_info的值
	 * 字段解释：错误信息
	 * @return error_info的值
	 */
	@Override
	public String getErrorInfo() {
		// Overrides the inherited error accessor to read error_info from the business dataset
		// instead, returning an empty string when that dataset is null.
		return mBizDataset != null? mBizDataset.getString("error_info"): "";
	}



	/**
	 * 获取字段：error_no的值
	 * 字段解释：错误号
	 * @return error_no的值
	 */
	public String getErrorNo() {
		// Reads error_no from the same dataset but, unlike getErrorInfo, is not marked as an
		// override.
		return mBizDataset != null? mBizDataset.getString("error_no"): "";
	}



	/**
	 * 获取字段：exchange_type的值
	 * 字段解释：交易市场
	 * @return exchange_type的值
	 */
	public String getExchangeType() {
		// Reads the exchange_type column that setExchangeType writes.
		return mBizDataset != null? mBizDataset.getString("exchange_type"): "";
	}



	/**
	 * 获取字段：fund_account的值
	 * 字段解释：资金账号
	 * @return fund_account的值
	 */
	@Override
	public String getFundAccount() {
		// Overrides the inherited getter to read fund_account from mBizDataset.
		return mBizDataset != null? mBizDataset.getString("fund_account"): "";
	}



	/**
	 * 获取字段：high_amount的值
	 * 字段解释：最高买入股数
	 * @return high_amount的值
	 */
	public String getHighAmount() {
		// Together with getLowAmount, this gives a min and max as two independent strings; nothing
		// here checks that low is not above high.
		return mBizDataset != null? mBizDataset.getString("high_amount"): "";
	}



	/**
	 * 获取字段：last_price的值
	 * 字段解释：最新价格
	 * @return last_price的值
	 */
	public String getLastPrice() {
		return mBizDataset != null? mBizDataset.getString("last_price"): "";
	}



	/**
	 * 获取字段：low_amount的值
	 * 字段解释：最低买入股数
	 * @return low_amount的值
	 */
	public String getLowAmount() {
		return mBizDataset != null? mBizDataset.getString("low_amount"): "";
	}



	/**
	 * 获取字段：money_type的值
	 * 字段解释：交易币种
	 * @return money_type的值
	 */
	public String getMoneyType() {
		return mBizDataset != null? mBizDataset.getString("money_type"): "";
	}



	/**
	 * 获取字段：notice_info的值
	 * 字段解释：公告信息
	 * @return notice_info的值
	 */
	public String getNoticeInfo() {
		return mBizDataset != null? mBizDataset.getString("notice_info"): "";
	}



	/**
	 * 获取字段：notice_no的值
	 * 字段解释：公告号
	 * @return notice_no的值
	 */
	public String getNoticeNo() {
		return mBizDataset != null? mBizDataset.getString("notice_no"): "";
	}



	/**
	 * 获取字段：par_value的值
	 * 字段解释：面值
	 * @return par_value的值
	 */
	public String getParValue() {
		return mBizDataset != null? mBizDataset.getString("par_value"): "";
	}



	/**
	 * 获取字段：stock_account的值
	 * 字段解释：股东帐号
	 * @return stock_account的值
	 */
	public String getStockAccount() {
		// Uses the same stock_account column name as setStockAccount.
		return mBizDataset != null? mBizDataset.getString("stock_account"): "";
	}



	/**
	 * 获取字段：stock_code的值
	 * 字段解释：证券代码
	 * @return stock_code的值
	 */
	public String getStockCode() {
		// Uses the same stock_code column name as setStockCode.
		return mBizDataset != null? mBizDataset.getString("stock_code"): "";
	}



	/**
	 * 获取字段：stock_interest的值
	 * 字段解释：预估利息
	 * @return stock_interest的值
	 */
	public String getStockInterest() {
		return mBizDataset != null? mBizDataset.getString("stock_interest"): "";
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
	 * 获取字段：stock_type的值
	 * 字段解释：证券类别
	 * @return stock_type的值
	 */
	public String getStockType() {
		return mBizDataset != null? mBizDataset.getString("stock_type"): "";
	}



	/**
	 * 获取字段：transmit_amount的值
	 * 字段解释：确认数量
	 * @return transmit_amount的值
	 */
	public String getTransmitAmount() {
		return mBizDataset != null? mBizDataset.getString("transmit_amount"): "";
	}



	/**
	 * 获取字段：up_price的值
	 * 字段解释：涨停价
	 * @return up_price的值
	 */
	public String getUpPrice() {
		// Like every getter here it relies only on the column name, so a missing column's result
		// depends on getString, not on this class.
		return mBizDataset != null? mBizDataset.getString("up_price"): "";
	}



}
