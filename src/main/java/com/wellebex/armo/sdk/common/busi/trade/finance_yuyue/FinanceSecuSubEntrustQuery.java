/*
 * Builds a query packet and reads the records that come back, all through the mBizDataset
 * inherited from TradePacket. Callers fill in filters such as the date range, product, status and
 * request fields through the setters. Each setter makes sure its column exists, adds a first row
 * if the dataset is empty, and writes the string there. The getters read result columns by name
 * and return an empty string when there is no dataset. Six names (allot_no, position_str,
 * prod_account, prod_code, prodta_no, prod_type) have both a setter and a getter, so each such
 * pair uses the same column.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_yuyue;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FinanceSecuSubEntrustQuery extends TradePacket {

	/**
	 * Function number handed to TradePacket by both constructors; no two packet classes in this
	 * package share a value (10071, 10072, 10073, 10075, 10076).
	 */
	public static final int FUNCTION_ID = 10076;
	/**
	 * Wraps received bytes; setFunctionId runs after super(buffer), so FUNCTION_ID is applied once
	 * the base constructor has finished with the buffer.
	 */
	public FinanceSecuSubEntrustQuery(byte[] buffer) {
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * Creates an empty outgoing request; here the function id goes straight to the base
	 * constructor instead of being set afterwards.
	 */
	public FinanceSecuSubEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * Every setter in this class runs the same three steps on mBizDataset. When the dataset is
	 * null, the setter does nothing and raises no error, so the value is silently dropped.
	 */
	public void setAllotNo(String allot_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("allot_no");
			// Only the first setter to run on an empty dataset appends a row. Later setters skip
			// the append, so calling setBeginDate and then setEndDate leaves one row, not two, and
			// all filters share that row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The argument goes to updateString as given; nothing here checks it for null, trims
			// it or checks its format.
			mBizDataset.updateString("allot_no", allot_no);
		}
	}
	public void setBeginDate(String begin_date) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("begin_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("begin_date", begin_date);
		}
	}
	public void setEnBusinessFlag(String en_business_flag) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("en_business_flag");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_business_flag", en_business_flag);
		}
	}
	/**
	 * begin_date and end_date are separate string columns; nothing here compares them or checks
	 * their order.
	 */
	public void setEndDate(String end_date) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", end_date);
		}
	}
	public void setEnEntrustStatus(String en_entrust_status) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("en_entrust_status");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_entrust_status", en_entrust_status);
		}
	}
	public void setPositionStr(String position_str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", position_str);
		}
	}
	public void setProdAccount(String prod_account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_account", prod_account);
		}
	}
	public void setProdCode(String prod_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_code", prod_code);
		}
	}
	public void setProdtaNo(String prodta_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prodta_no", prodta_no);
		}
	}
	public void setProdType(String prod_type) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_type", prod_type);
		}
	}
	public void setQueryMode(String query_mode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_mode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_mode", query_mode);
		}
	}
	public void setQueryType(String query_type) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", query_type);
		}
	}
	/**
	 * The count is sent as text, like every other field, and is not parsed or range-checked on
	 * this side.
	 */
	public void setRequestNum(String request_num) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", request_num);
		}
	}
	
	/**
	 * Returns an empty string when mBizDataset is null, so an empty result may mean either that
	 * there is no dataset or that the field itself is empty.
	 */
	public String getAllotNo() {
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}
	
	/**
	 * Most getters below, this one included, have no matching setter in this class, so their
	 * values come only from what the dataset already holds, such as a parsed reply.
	 */
	public String getBranchNo() {
		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}
	
	public String getBusinessFlag() {
		return mBizDataset != null ? mBizDataset.getString("business_flag") : "";
	}
	
	public String getBusinessUnfrozenBalance() {
		return mBizDataset != null ? mBizDataset.getString("business_unfrozen_balance") : "";
	}
	
	public String getChargeType() {
		return mBizDataset != null ? mBizDataset.getString("charge_type") : "";
	}
	/**
	 * Overrides the TradePacket accessor so the client id comes from this packet's client_id
	 * column, with the same empty-string fallback.
	 */
	@Override
	public String getClientId() {
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}
	
	public String getClientRisklevel() {
		return mBizDataset != null ? mBizDataset.getString("client_risklevel") : "";
	}
	
	public String getCompactId() {
		return mBizDataset != null ? mBizDataset.getString("compact_id") : "";
	}
	
	public String getConfirmBalance() {
		return mBizDataset != null ? mBizDataset.getString("confirm_balance") : "";
	}
	
	public String getEntrustAmount() {
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}
	
	public String getEntrustBalance() {
		return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
	}
	
	public String getEntrustDate() {
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}
	
	public String getEntrustPrice() {
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}
	
	public String getEntrustStatus() {
		return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
	}
	
	public String getEntrustTime() {
		return mBizDataset != null ? mBizDataset.getString("entrust_time") : "";
	}
	
	/**
	 * Reads the column keyed exactly forzen_amount; frozen_balance below is a separate column.
	 */
	public String getForzenAmount() {
		return mBizDataset != null ? mBizDataset.getString("forzen_amount") : "";
	}
	
	public String getFrozenBalance() {
		return mBizDataset != null ? mBizDataset.getString("frozen_balance") : "";
	}
	
	/**
	 * Also overrides a TradePacket accessor, reading fund_account from this dataset.
	 */
	@Override
	public String getFundAccount() {
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}
	
	public String getFundExceedFlag() {
		return mBizDataset != null ? mBizDataset.getString("fund_exceed_flag") : "";
	}
	
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	
	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}
	
	public String getOpFlag() {
		return mBizDataset != null ? mBizDataset.getString("op_flag") : "";
	}
	
	public String getOrigReportNo() {
		return mBizDataset != null ? mBizDataset.getString("orig_report_no") : "";
	}
	
	/**
	 * Uses the same position_str key that setPositionStr writes, so the value sent and the value
	 * read back share one column.
	 */
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}
	
	public String getProdAccount() {
		return mBizDataset != null ? mBizDataset.getString("prod_account") : "";
	}
	
	public String getProdCode() {
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}
	
	public String getProdName() {
		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
	}
	
	public String getProdriskFlag() {
		return mBizDataset != null ? mBizDataset.getString("prodrisk_flag") : "";
	}
	
	public String getProdriskLevel() {
		return mBizDataset != null ? mBizDataset.getString("prodrisk_level") : "";
	}
	
	public String getProdtaNo() {
		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}
	
	public String getProdType() {
		return mBizDataset != null ? mBizDataset.getString("prod_type") : "";
	}
	
	public String getProdTypeAss() {
		return mBizDataset != null ? mBizDataset.getString("prod_type_ass") : "";
	}
	
	public String getSubRiskFlag() {
		return mBizDataset != null ? mBizDataset.getString("sub_risk_flag") : "";
	}
	
	public String getUnfrozenAmount() {
		return mBizDataset != null ? mBizDataset.getString("unfrozen_amount") : "";
	}
	
	public String getWithdrawAmount() {
		return mBizDataset != null ? mBizDataset.getString("withdraw_amount") : "";
	}
	
	public String getWithdrawFlag() {
		return mBizDataset != null ? mBizDataset.getString("withdraw_flag") : "";
	}
	
	public String getWithdrawStatus() {
		return mBizDataset != null ? mBizDataset.getString("withdraw_status") : "";
	}
}
