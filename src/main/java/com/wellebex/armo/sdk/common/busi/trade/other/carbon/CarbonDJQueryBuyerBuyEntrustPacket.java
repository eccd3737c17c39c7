/*
 * Builds the request for function 603 and reads its reply. The function is the buyer buy-entrust
 * query, covering entrusts that can still take part in matching. A caller either starts an empty
 * request with the no-argument constructor and fills query fields through the setters, or wraps
 * received bytes with the byte-array constructor and reads result fields through the getters. Both
 * paths share the inherited mBizDataset. Setters add a named column and write into the one row
 * they create on first use. Getters read a named column and return "" when the dataset is null or
 * the value is null or empty.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

// 地交所其他业务
public class CarbonDJQueryBuyerBuyEntrustPacket extends OtherTradeMarketPacket{
	// 功能号:603 - 地交所买方买入委托查询（可参与撮合指令委托）
	public static final int FUNCTION_ID = 603;

	/**
	 * Wraps a received buffer: the raw bytes go to the superclass constructor first, and the
	 * function id is set only after it returns.
	 */
	public CarbonDJQueryBuyerBuyEntrustPacket(byte[] buff) {
		super(buff);

		// Runs after super(buff), so this object reports FUNCTION_ID even if the superclass
		// constructor set a different id.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 地交所买方买入委托查询（可参与撮合指令委托）
	 */
	public CarbonDJQueryBuyerBuyEntrustPacket() {
		// Starts an outgoing request; here the id is passed to the superclass instead of being set
		// afterwards.
		super(FUNCTION_ID);
	}

	/**
	 * Writes entrust_no as a string. The column is added on every call, and a row is appended only
	 * when the dataset has none, so repeated setter calls fill one row instead of adding rows.
	 * When mBizDataset is null the value is dropped without any error.
	 */
	public void setEntrustNo(String entrustNo){
		if (mBizDataset != null){
			mBizDataset.addColumn("entrust_no");
			// Only the first setter on an empty dataset appends a row. For example, setStockCode
			// followed by setStockAccount leaves a row count of 1 holding both columns.
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_no", entrustNo);
		}
		return;
	}

	/**
	 * Same column-then-row pattern, for is_modify; getIsModify reads the same column name back.
	 */
	public void setIsModify(String isModify){
		if (mBizDataset != null){
			mBizDataset.addColumn("is_modify");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("is_modify", isModify);
		}
		return;
	}

	/**
	 * Writes position_str, the same column getPositionStr reads.
	 */
	public void setPositionStr(String positionStr){
		if (mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", positionStr);
		}
		return;
	}

	public void setPricingEntrustStatus(String pricingEntrustStatus){
		if (mBizDataset != null){
			mBizDataset.addColumn("pricing_entrust_status");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("pricing_entrust_status", pricingEntrustStatus);
		}
		return;
	}

	/**
	 * request_num has no matching getter in this class, so it is only ever written.
	 */
	public void setRequestNum(String requestNum){
		if (mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}
		return;
	}

	public void setStockAccount(String stockAccount){
		if (mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
		return;
	}

	public void setStockCode(String stockCode){
		if (mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
		return;
	}

	/**
	 * Writes withdraw_flag; getWithdrawFlag reads that column name with the empty-string rule.
	 */
	public void setWithdrawFlag(String withdrawFlag){
		if (mBizDataset != null){
			mBizDataset.addColumn("withdraw_flag");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("withdraw_flag", withdrawFlag);
		}
		return;
	}

	/**
	 * 返回 成交数量
	 * @return String
	 */
	public String getBusinessAmount() {
		// Every getter below follows this pattern: a missing dataset yields "" rather than null,
		// so callers never need a null check.
		if (mBizDataset == null)
			return "";
		// The condition is always true, so the null-or-empty test runs on every call. A stored
		// null or "" for business_amount returns "", while "500" falls through to the final read.
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("business_amount");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		// Reads the column a second time to return the value already found to be non-empty.
		return mBizDataset.getString("business_amount");
	}

	/**
	 * 返回 成交金额
	 * @return String
	 */
	public String getBusinessBalance() {
		// Same empty-string rule as getBusinessAmount, applied to business_balance; no setter
		// writes this column.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("business_balance");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("business_balance");
	}

	/**
	 * 返回 成交价格
	 * @return String
	 */
	public String getBusinessPrice() {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("business_price");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("business_price");
	}

	/**
	 * 返回 成交时间
	 * @return String
	 */
	public String getBusinessTime() {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("business_time");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("business_time");
	}

	/**
	 * 返回 成交类别
	 * @return String
	 */
	public String getDealType() {
		// deal_type, like the other business_* columns, can only come from received data, since no
		// setter here writes it.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("deal_type");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("deal_type");
	}

	/**
	 * 返回 委托数量
	 * @return String
	 */
	public String getEntrustAmount() {
		// entrust_amount, entrust_date, entrust_price and entrust_time are read-only in this
		// class.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("entrust_amount");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("entrust_amount");
	}

	/**
	 * 返回 委托日期
	 * @return String
	 */
	public String getEntrustDate() {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("entrust_date");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("entrust_date");
	}

	/**
	 * 返回 委托编号
	 * @return String
	 */
	public String getEntrustNo() {
		// Reads the same entrust_no column that setEntrustNo writes, so on a request packet this
		// returns the value just set.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("entrust_no");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("entrust_no");
	}

	/**
	 * 返回 委托价格
	 * @return String
	 */
	public String getEntrustPrice() {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("entrust_price");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("entrust_price");
	}

	/**
	 * 返回 委托时间
	 * @return String
	 */
	public String getEntrustTime() {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("entrust_time");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("entrust_time");
	}

	/**
	 * 返回 是否可撤单
	 * @return String
	 */
	public String getIsModify() {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("is_modify");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("is_modify");
	}

	/**
	 * 返回 定位串
	 * @return String
	 */
	public String getPositionStr() {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("position_str");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("position_str");
	}

	/**
	 * 返回 报盘委托状态
	 * @return String
	 */
	public String getPricingEntrustStatus() {
		// Reads the column setPricingEntrustStatus writes.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("pricing_entrust_status");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("pricing_entrust_status");
	}

	/**
	 * 返回 股东账号
	 * @return String
	 */
	public String getStockAccount() {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("stock_account");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("stock_account");
	}

	/**
	 * 返回 品种代码
	 * @return String
	 */
	public String getStockCode() {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("stock_code");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("stock_code");
	}

	/**
	 * 返回 品种名称
	 * @return String
	 */
	public String getStockName() {
		// stock_name has no setter; it is only available from a received buffer.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("stock_name");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("stock_name");
	}

	/**
	 * 返回 撤单标志
	 * @return String
	 */
	public String getWithdrawFlag() {
		if (mBizDataset == null)
			return "";
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("withdraw_flag");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		return mBizDataset.getString("withdraw_flag");
	}

}
