/*
 * Sends a query under function id 418. The setters fill filter fields (branch_no, fund_account,
 * bank_no, entrust_no, start_date, end_date), paging-style fields (query_direction, request_num,
 * position_str) and client fields such as op_station, mac_addr, client_id and the UserParam,
 * SessionNo and UserCode columns. The getters read reply columns such as occur_balance,
 * entrust_status, trans_name and position_str. Every accessor checks mBizDataset for null first,
 * returning "" or doing nothing. All setters write into one shared row that the first setter
 * creates when the dataset is empty.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 历史银证转账查询
 * 
 */
public class HistoryBankTransferQuery extends TradePacket {

	public static final int FUNCTION_ID = 418;

	/**
	 * setFunctionId runs after super(buff), so a packet built from received bytes is tagged 418.
	 */
	public HistoryBankTransferQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	public HistoryBankTransferQuery() {
		super(FUNCTION_ID);
	}

	public String getBranchNo() {
		// branch_no is also written by setBranchNo. While the dataset still holds the request,
		// this returns the value set there.
		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}

	public String getFundAccount() {
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	public String getBankNo() {
		return mBizDataset != null ? mBizDataset.getString("bank_no") : "";
	}

	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * position_str is both read here and written by setPositionStr, so a value read from one reply
	 * can be passed into a following request.
	 */
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	public String getBankName() {
		return mBizDataset != null ? mBizDataset.getString("bank_name") : "";
	}

	public String getBusinessType() {
		return mBizDataset != null ? mBizDataset.getString("business_type") : "";
	}

	public String getTransName() {
		return mBizDataset != null ? mBizDataset.getString("trans_name") : "";
	}

	public String getSourceFlag() {
		return mBizDataset != null ? mBizDataset.getString("source_flag") : "";
	}

	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	public String getMoneyName() {
		return mBizDataset != null ? mBizDataset.getString("money_name") : "";
	}

	public String getOccurBalance() {
		// occur_balance is returned as the raw string; no sign handling or number formatting is
		// applied here.
		return mBizDataset != null ? mBizDataset.getString("occur_balance") : "";
	}

	public String getEntrustTime() {
		return mBizDataset != null ? mBizDataset.getString("entrust_time") : "";
	}

	public String getEntrustStatus() {
		return mBizDataset != null ? mBizDataset.getString("entrust_status")
				: "";
	}

	public String getEntrustName() {
		return mBizDataset != null ? mBizDataset.getString("entrust_name") : "";
	}

	public String getErrorNo() {
		// "" here means either that there is no dataset or that the error_no column is empty.
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}

	public String getCancelInfo() {
		return mBizDataset != null ? mBizDataset.getString("cancel_info") : "";
	}

	public String getInitDate() {
		// init_date and curr_date are both returned unparsed, in whatever date format the dataset
		// holds.
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

	public String getCurrDate() {
		return mBizDataset != null ? mBizDataset.getString("curr_date") : "";
	}

	public void setOpEntrustWay(String opEntrustWay) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");

			// Appending only when the row count is zero keeps every field of this request on a
			// single row. For example, calling setBranchNo and then setFundAccount yields one row
			// with both columns.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}
	}

	public void setOpStation(String opStation) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("op_station", opStation);
		}
	}

	/**
	 * branch_no is shared with getBranchNo, so the request value stays readable until the dataset
	 * content changes.
	 */
	public void setBranchNo(String branchNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("branch_no", branchNo);
		}
	}

	public void setFundAccount(String fundAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("fund_account", fundAccount);
		}
	}

	public void setBankPassword(String bankPassword) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("bank_password");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("bank_password", bankPassword);
		}
	}

	public void setActionIn(String actionIn) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("action_in");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("action_in", actionIn);
		}
	}

	/**
	 * start_date and end_date are separate columns passed through unchanged. This class checks
	 * neither their format nor their order.
	 */
	public void setStartDate(String startDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("start_date");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("start_date", startDate);
		}
	}

	public void setEndDate(String endDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("end_date", endDate);
		}
	}

	public void setBankNo(String bankNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("bank_no");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("bank_no", bankNo);
		}
	}

	public void setEntrustNo(String entrustNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_no");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("entrust_no", entrustNo);
		}
	}

	/**
	 * query_direction, request_num and position_str are independent setters. None depends on
	 * another having been called first, because each adds its own column and uses the shared row.
	 */
	public void setQueryDirection(String queryDirection) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_direction");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("query_direction", queryDirection);
		}
	}

	/**
	 * request_num is stored as a string. A non-numeric value is not rejected here.
	 */
	public void setRequestNum(String requestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("request_num", requestNum);
		}
	}

	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("position_str", positionStr);
		}
	}

	/**
	 * mac_addr, version, entrust_safety, internal_ip and client_ver follow the same add-column,
	 * ensure-row, write sequence as the filter setters.
	 */
	public void setMacAddr(String macAddr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("mac_addr", macAddr);
		}
	}

	public void setVersion(String version) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("version", version);
		}
	}

	public void setEntrustSafety(String entrustSafety) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("entrust_safety", entrustSafety);
		}
	}

	public void setInternalIp(String internalIp) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("internal_ip");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("internal_ip", internalIp);
		}
	}

	public void setClientVer(String clientVer) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("client_ver", clientVer);
		}
	}

	/**
	 * Setters with a leading underscore write to columns whose names keep the capitalised
	 * spelling, such as UserParam1. The string must match exactly, because other columns in this
	 * class use lower case with underscores.
	 */
	public void set_UserParam1(String UserParam1) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam1");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("UserParam1", UserParam1);
		}
	}

	public void set_UserParam2(String UserParam2) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam2");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("UserParam2", UserParam2);
		}
	}

	public void set_UserParam3(String UserParam3) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam3");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("UserParam3", UserParam3);
		}
	}

	/**
	 * SessionNo and UserCode are likewise stored under column names spelled exactly as the
	 * parameter.
	 */
	public void set_SessionNo(String SessionNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("SessionNo");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("SessionNo", SessionNo);
		}
	}

	public void set_UserCode(String UserCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserCode");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("UserCode", UserCode);
		}
	}

	/**
	 * client_id and password go into the same row as the query filters, so all fields travel
	 * together in one request row.
	 */
	public void setClientId(String clientId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("client_id", clientId);
		}
	}

	public void setPassword(String password) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("password", password);
		}
	}

	/**
	 * mobile_uuid and imei_code are written like every other field and stored as given.
	 */
	public void setMobileUuid(String mobileUuid) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_uuid");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("mobile_uuid", mobileUuid);
		}
	}

	/**
	 * Like every setter here, this does nothing when mBizDataset is null, so a value set on a
	 * packet without a dataset is silently dropped.
	 */
	public void setImeiCode(String imeiCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("imei_code");

			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}

			mBizDataset.updateString("imei_code", imeiCode);
		}
	}

}
