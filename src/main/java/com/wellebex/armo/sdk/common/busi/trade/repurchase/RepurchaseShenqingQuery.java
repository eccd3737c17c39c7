/*
 * Builds a TradePacket query and reads its reply from the inherited mBizDataset. The eleven
 * setters write string columns into one shared row. The getters read many more columns back, each
 * by a fixed name. Several names, such as contract_id, exchange_type, join_contract_id,
 * position_str and stock_account, have both a setter and a getter, so both touch the same column
 * on a given packet. While mBizDataset is null, setters do nothing and getters return an empty
 * string.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseShenqingQuery extends
		TradePacket {

	/**
	 * Handed to TradePacket by the no-argument constructor and set again after parsing in the
	 * buffer constructor.
	 */
	public static final int FUNCTION_ID = 7795;

	/**
	 * The id is set after super(buff), so whatever the parse leaves, the packet ends with this
	 * class's FUNCTION_ID.
	 */
	public RepurchaseShenqingQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	public RepurchaseShenqingQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * Each setter adds its column, ensures one row exists, then writes the string. The date
	 * setters here pass values through as given, with no format check.
	 */
	public void setBackBeginDate(String sBackBeginDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("back_begin_date");
			// A row is appended only when the count is zero. For example, setBeginDate then
			// setEndDate on an empty dataset creates one row on the first call and reuses it on
			// the second.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("back_begin_date", sBackBeginDate);
		}
	}

	public void setBackEndDate(String sBackEndDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("back_end_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("back_end_date", sBackEndDate);
		}
	}

	public void setBeginDate(String sBeginDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("begin_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("begin_date", sBeginDate);
		}
	}

	public void setContractId(String sContractId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("contract_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("contract_id", sContractId);
		}
	}

	public void setEndDate(String sEndDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", sEndDate);
		}
	}

	/**
	 * Overrides the inherited setter so exchange_type goes into mBizDataset like the other request
	 * fields.
	 */
	@Override
	public void setExchangeType(String sExchangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", sExchangeType);
		}
	}

	/**
	 * Writes join_contract_id, which getJoinContractId reads back from the same column.
	 */
	public void setJoinContractId(String sJoinContractId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("join_contract_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("join_contract_id", sJoinContractId);
		}
	}

	public void setPositionStr(String sPositionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", sPositionStr);
		}
	}

	/**
	 * query_type is stored as a string like every other field; no value is checked here.
	 */
	public void setQueryType(String sQueryType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", sQueryType);
		}
	}

	public void setRequestNum(String sRequestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", sRequestNum);
		}
	}

	public void setStockAccount(String sStockAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", sStockAccount);
		}
	}

	/**
	 * Getters return mBizDataset.getString for one column each. Every value, including ratios,
	 * amounts and dates, is a string the caller must parse.
	 */
	public String getApplyTypeName() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("apply_type_name"));
		}
		return "";
	}

	public String getAssureRatio() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("assure_ratio"));
		}
		return "";
	}

	public String getBackBalance() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("back_balance"));
		}
		return "";
	}

	public String getBranchNo() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("branch_no"));
		}
		return "";
	}

	/**
	 * Overridden so client_id is read from mBizDataset rather than from whatever the superclass
	 * holds.
	 */
	@Override
	public String getClientId() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("client_id"));
		}
		return "";
	}

	public String getContractId() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("contract_id"));
		}
		return "";
	}

	public String getContractTypeName() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("contract_type_name"));
		}
		return "";
	}

	public String getDateBack() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("date_back"));
		}
		return "";
	}

	/**
	 * Amount and balance are separate columns, each returned as a string.
	 */
	public String getEntrustAmount() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("entrust_amount"));
		}
		return "";
	}

	public String getEntrustBalance() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("entrust_balance"));
		}
		return "";
	}

	public String getEntrustDate() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("entrust_date"));
		}
		return "";
	}

	public String getExchangeType() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("exchange_type"));
		}
		return "";
	}

	public String getExecutivesFlag() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("executives_flag"));
		}
		return "";
	}

	public String getExpireYearRate() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("expire_year_rate"));
		}
		return "";
	}

	/**
	 * Overridden so fund_account is taken from the dataset, with an empty string when there is
	 * none.
	 */
	@Override
	public String getFundAccount() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("fund_account"));
		}
		return "";
	}

	public String getInitDate() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("init_date"));
		}
		return "";
	}

	public String getJoinContractId() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("join_contract_id"));
		}
		return "";
	}

	public String getLiftDate() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("lift_date"));
		}
		return "";
	}

	public String getLimitOrigValue() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("limit_orig_value"));
		}
		return "";
	}

	public String getLimitTransferPrice() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("limit_transfer_price"));
		}
		return "";
	}

	/**
	 * The three margin ratio getters read three distinct columns and do no conversion.
	 */
	public String getMarginAlertRatio() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("margin_alert_ratio"));
		}
		return "";
	}

	public String getMarginFocusRatio() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("margin_focus_ratio"));
		}
		return "";
	}

	public String getMarginTreatRatio() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("margin_treat_ratio"));
		}
		return "";
	}

	public String getPositionStr() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("position_str"));
		}
		return "";
	}

	public String getPropertyName() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("property_name"));
		}
		return "";
	}

	public String getReportId() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("report_id"));
		}
		return "";
	}

	public String getSerialNo() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("serial_no"));
		}
		return "";
	}

	public String getSrpApplyStatus() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("srp_apply_status"));
		}
		return "";
	}

	/**
	 * srp_apply_type and srp_kind have getters here but no setters in this class. Their values
	 * come only from a dataset filled elsewhere, such as one parsed from a buffer.
	 */
	public String getSrpApplyType() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("srp_apply_type"));
		}
		return "";
	}

	public String getSrpContractType() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("srp_contract_type"));
		}
		return "";
	}

	public String getSrpKind() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("srp_kind"));
		}
		return "";
	}

	public String getStatusName() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("status_name"));
		}
		return "";
	}

	public String getStockAccount() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("stock_account"));
		}
		return "";
	}

	public String getStockCode() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("stock_code"));
		}
		return "";
	}

	public String getStockName() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("stock_name"));
		}
		return "";
	}

	public String getStockProperty() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("stock_property"));
		}
		return "";
	}

	public String getStockType() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("stock_type"));
		}
		return "";
	}

	public String getStockTypeName() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("stock_type_name"));
		}
		return "";
	}

	/**
	 * Last reply column; like the others, it yields an empty string rather than null without a
	 * dataset.
	 */
	public String getWithdrawFlag() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("withdraw_flag"));
		}
		return "";
	}

}
