/*
 * Builds the request for function 610 and reads its reply. The function is the buyer
 * historical-entrust query. It works like the 603 query but adds begin_date and end_date as
 * request fields. A request is made with the no-argument constructor and filled through the
 * setters. A reply is wrapped with the byte-array constructor and read through the getters. All
 * fields live in the inherited mBizDataset as string columns in one row: setters create the column
 * and, on an empty dataset, the row, while getters map a null dataset or a null or empty value to
 * "". Setters silently do nothing when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

// 地交所其他业务
public class CarbonDJQueryBuyerEntrustHisPacket extends OtherTradeMarketPacket{
	// 功能号:610 - 地交所买方历史委托查询
	public static final int FUNCTION_ID = 610;

	/**
	 * Decodes a received buffer through the superclass, then stamps the function id.
	 */
	public CarbonDJQueryBuyerEntrustHisPacket(byte[] buff) {
		super(buff);

		// Placed after super(buff) so the reported id ends up as 610 whatever the superclass
		// constructor set.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 地交所买方历史委托查询
	 */
	public CarbonDJQueryBuyerEntrustHisPacket() {
		// New outgoing request; the id goes straight to the superclass constructor.
		super(FUNCTION_ID);
	}

	/**
	 * Writes begin_date. Together with setEndDate it bounds the history range, and neither date
	 * has a getter in this class. The column is added on each call, and a row is appended only
	 * when there is none yet.
	 */
	public void setBeginDate(String beginDate){
		if (mBizDataset != null){
			mBizDataset.addColumn("begin_date");
			// Keeps every field in a single row. For example, calling setBeginDate, setEndDate and
			// setStockCode in any order leaves exactly one row.
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("begin_date", beginDate);
		}
		return;
	}

	/**
	 * Writes end_date into the same single row; the order relative to setBeginDate does not
	 * matter.
	 */
	public void setEndDate(String endDate){
		if (mBizDataset != null){
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", endDate);
		}
		return;
	}

	/**
	 * Writes entrust_no; getEntrustNo reads the same column name.
	 */
	public void setEntrustNo(String entrustNo){
		if (mBizDataset != null){
			mBizDataset.addColumn("entrust_no");
			if (mBizDataset.getRowCount()==0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_no", entrustNo);
		}
		return;
	}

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

	/**
	 * Writes pricing_entrust_status, which getPricingEntrustStatus also reads.
	 */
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
	 * request_num is write-only here; no getter reads it back.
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

	/**
	 * Writes stock_code; skipped entirely when mBizDataset is null.
	 */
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
	 * Writes withdraw_flag, read back by getWithdrawFlag.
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
		// A null dataset returns "" so callers always get a non-null string.
		if (mBizDataset == null)
			return "";
		// Always true, so the emptiness test runs every time. A null or zero-length
		// business_amount becomes "", and any non-empty text is returned as stored.
		if ("String".equals("String")) {
			String obj = mBizDataset.getString("business_amount");
			if (obj == null || obj.length() <= 0)
				return "";
		}
		// Second read of the same column, reached only when the first read was non-empty.
		return mBizDataset.getString("business_amount");
	}

	/**
	 * 返回 成交金额
	 * @return String
	 */
	public String getBusinessBalance() {
		// business_balance follows the same rule and has no setter, so it only carries received
		// data.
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
		// deal_type is read-only in this class.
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
		// entrust_amount has no setter; it is only filled from a received buffer.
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
		// entrust_date is distinct from the begin_date and end_date request columns, which no
		// getter here reads.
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
		// entrust_time is read-only, like the other entrust_* columns except entrust_no and
		// entrust_price.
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
		// stock_name has no setter; it is only available from received data.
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
		// Reads withdraw_flag, the same column setWithdrawFlag writes.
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
