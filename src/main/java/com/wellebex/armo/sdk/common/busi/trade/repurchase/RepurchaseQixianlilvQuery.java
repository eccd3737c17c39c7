/*
 * Carries a TradePacket query whose six request fields are written as string columns into one
 * shared row of the inherited mBizDataset. The reply is read column by column through the getters.
 * Some column names appear on both sides: exchange_type, funder_no, position_str and
 * srp_kind_days. On one packet, the setter and getter for each of these touch the same column. All
 * access is skipped while mBizDataset is null: setters return without effect and getters return an
 * empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseQixianlilvQuery extends
		TradePacket {

	/**
	 * Passed to TradePacket by the no-argument constructor and set explicitly after parsing by the
	 * buffer constructor.
	 */
	public static final int FUNCTION_ID = 7785;

	/**
	 * The function id is applied after super(buff), so it is the value the packet holds once
	 * construction ends.
	 */
	public RepurchaseQixianlilvQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	public RepurchaseQixianlilvQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * Overrides the inherited setter so exchange_type is stored in mBizDataset alongside the other
	 * request columns.
	 */
	@Override
	public void setExchangeType(String sExchangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			// The row check keeps every setter on one row. With an empty dataset, calling
			// setFunderNo then setSrpKind appends one row on the first call and none on the
			// second.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", sExchangeType);
		}
	}

	public void setFunderNo(String sFunderNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("funder_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("funder_no", sFunderNo);
		}
	}

	/**
	 * Shares the position_str column with getPositionStr, so both methods work on the same field
	 * of this packet.
	 */
	public void setPositionStr(String sPositionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", sPositionStr);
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

	public void setSrpKind(String sSrpKind) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("srp_kind");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("srp_kind", sSrpKind);
		}
	}

	public void setSrpKindDays(String sSrpKindDays) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("srp_kind_days");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("srp_kind_days", sSrpKindDays);
		}
	}

	/**
	 * Each getter returns mBizDataset.getString for one fixed column. Rates, ratios, dates and day
	 * counts all come back as strings, so the caller must parse them.
	 */
	public String getAdvanceBuyFlag() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("advance_buy_flag"));
		}
		return "";
	}

	public String getAdvRate() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("adv_rate"));
		}
		return "";
	}

	public String getDateBack() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("date_back"));
		}
		return "";
	}

	public String getDelayFlag() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("delay_flag"));
		}
		return "";
	}

	public String getDownLimitDate() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("down_limit_date"));
		}
		return "";
	}

	public String getEntrustDate() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("entrust_date"));
		}
		return "";
	}

	/**
	 * Reads the same exchange_type column that setExchangeType writes.
	 */
	public String getExchangeType() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("exchange_type"));
		}
		return "";
	}

	public String getFunderName() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("funder_name"));
		}
		return "";
	}

	public String getFunderNo() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("funder_no"));
		}
		return "";
	}

	public String getInitialBalance() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("initial_balance"));
		}
		return "";
	}

	public String getIntDelayRate() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("int_delay_rate"));
		}
		return "";
	}

	public String getInterestPeriodType() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("interest_period_type"));
		}
		return "";
	}

	public String getMaxPenaltyDays() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("max_penalty_days"));
		}
		return "";
	}

	public String getPapercontId() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("papercont_id"));
		}
		return "";
	}

	public String getPledgeeName() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("pledgee_name"));
		}
		return "";
	}

	public String getPositionStr() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("position_str"));
		}
		return "";
	}

	public String getPriDelayRate() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("pri_delay_rate"));
		}
		return "";
	}

	public String getReportUnit() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("report_unit"));
		}
		return "";
	}

	public String getSrpAssureRatio() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("srp_assure_ratio"));
		}
		return "";
	}

	public String getSrpInterestRatio() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("srp_interest_ratio"));
		}
		return "";
	}

	public String getSrpKindCode() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("srp_kind_code"));
		}
		return "";
	}

	public String getSrpKindDays() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("srp_kind_days"));
		}
		return "";
	}

	public String getSrpKindName() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("srp_kind_name"));
		}
		return "";
	}

	/**
	 * Like every getter here, returns an empty string rather than null when there is no dataset.
	 */
	public String getUpLimitDate() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("up_limit_date"));
		}
		return "";
	}
}
