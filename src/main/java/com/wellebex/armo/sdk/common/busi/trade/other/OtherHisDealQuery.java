/*
 * Builds the request for function 1507 and reads its reply through mBizDataset, a business dataset
 * inherited from OtherTradeMarketPacket. Each setter adds a named column, makes sure a row exists,
 * and writes its string into that column. Each getter reads a named column back and falls back to
 * an empty string when no dataset exists. The setters keep every request field in one row, so they
 * can be called in any order. The bytes constructor starts from a byte array, and the other starts
 * from the function id alone.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

public class OtherHisDealQuery extends OtherTradeMarketPacket {
	/**
	 * Both constructors apply this id, one through the superclass constructor and one through
	 * setFunctionId, so every instance of this class carries it.
	 */
	public static final int FUNCTION_ID = 1507;

	public OtherHisDealQuery(byte[] inByteArray) {
		super(inByteArray);
		// The id is set only after super(inByteArray) has handled the bytes, because Java requires
		// the superclass call to come first and this constructor passes no id to it.
		setFunctionId(FUNCTION_ID);
	}

	public OtherHisDealQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * Every setter here runs the same three steps: add the column, append a row only if the
	 * dataset has none, then write the value. On a fresh request, setBeginDate then setEndDate
	 * goes like this: the first call sees 0 rows and appends one, and the second sees 1 and writes
	 * into that same row, so both dates end up in a single record.
	 */
	public void setBeginDate(String begin_date) {
		// With a null mBizDataset the value is dropped silently, and no exception or return value
		// tells the caller.
		if (mBizDataset != null) {
			mBizDataset.addColumn("begin_date");
			// Checking for zero rows instead of appending on every call is what keeps all fields
			// in one row; appending each time would add a new row per field.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("begin_date", begin_date);
		}
	}

	public void setBranchNo(String branch_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no", branch_no);
		}
	}

	public void setClientId(String client_id) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", client_id);
		}
	}

	public void setClientVer(String client_ver) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_ver", client_ver);
		}
	}

	public void setCpuid(String cpuid) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("cpuid");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cpuid", cpuid);
		}
	}

	public void setDiskSerialId(String disk_serial_id) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("disk_serial_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("disk_serial_id", disk_serial_id);
		}
	}

	/**
	 * Taken as a plain string like setBeginDate; no date format or ordering between the two bounds
	 * is checked in this class.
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

	public void setEntrustSafety(String entrust_safety) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety", entrust_safety);
		}
	}

	public void setEntrustWay(String entrust_way) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_way");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_way", entrust_way);
		}
	}

	public void setFundAccount(String fund_account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fund_account);
		}
	}
	
	public void setMacAddr(String mac_addr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr", mac_addr);
		}
	}
	
	public void setMobileCode(String mobile_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mobile_code", mobile_code);
		}
	}
	
	public void setOpStation(String op_station) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station", op_station);
		}
	}
	
	/**
	 * The value is written into the column exactly as passed, with no change made by this method.
	 */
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
	 * Shares the column name position_str with getPositionStr, so the request and the reply use
	 * one field name for it.
	 */
	public void setPositionStr(String position_str) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", position_str);
		}
	}

	/**
	 * Takes the count as a String like every field here; nothing checks that it is numeric or
	 * positive.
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
	
	public void setSafetyInfo(String safety_info) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("safety_info");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("safety_info", safety_info);
		}
	}
	
	public void setSessionNo(String session_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("session_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("session_no", session_no);
		}
	}
	
	public void setUserData(String user_data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("user_data");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("user_data", user_data);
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

	/**
	 * Getters read one column by name from mBizDataset and return an empty string when the dataset
	 * is null. To the caller, that case looks the same as a column holding an empty string.
	 */
	public String getAmountPerHand() {
		return mBizDataset != null ? 
				mBizDataset.getString("amount_per_hand") :
					"";
	}


	/**
	 * Comes back as text like every getter here; a caller that needs a number must parse it and
	 * deal with the empty-string fallback first.
	 */
	public String getBusinessAmount() {
		return mBizDataset != null ? 
				mBizDataset.getString("business_amount") :
					"";
	}


	public String getBusinessFlag() {
		return mBizDataset != null ? 
				mBizDataset.getString("business_flag") :
					"";
	}


	public String getBusinessName() {
		return mBizDataset != null ? 
				mBizDataset.getString("business_name") :
					"";
	}


	public String getBusinessTime() {
		return mBizDataset != null ? 
				mBizDataset.getString("business_time") :
					"";
	}


	public String getContractCode() {
		return mBizDataset != null ? 
				mBizDataset.getString("contract_code") :
					"";
	}


	public String getContractName() {
		return mBizDataset != null ? 
				mBizDataset.getString("contract_name") :
					"";
	}


	public String getDropProfit() {
		return mBizDataset != null ? 
				mBizDataset.getString("drop_profit") :
					"";
	}


	public String getDropProfitFloat() {
		return mBizDataset != null ? 
				mBizDataset.getString("drop_profit_float") :
					"";
	}


	public String getEntrustBs() {
		return mBizDataset != null ? 
				mBizDataset.getString("entrust_bs") :
					"";
	}


	public String getEntrustBsName() {
		return mBizDataset != null ? 
				mBizDataset.getString("entrust_bs_name") :
					"";
	}


	public String getExchangeName() {
		return mBizDataset != null ? 
				mBizDataset.getString("exchange_name") :
					"";
	}


	public String getFrozenFare() {
		return mBizDataset != null ? 
				mBizDataset.getString("frozen_fare") :
					"";
	}


	public String getFutuBusinessNo() {
		return mBizDataset != null ? 
				mBizDataset.getString("futu_business_no") :
					"";
	}


	public String getFutuExchType() {
		return mBizDataset != null ? 
				mBizDataset.getString("futu_exch_type") :
					"";
	}


	public String getFuturesAccount() {
		return mBizDataset != null ? 
				mBizDataset.getString("futures_account") :
					"";
	}


	public String getFuturesDirection() {
		return mBizDataset != null ? 
				mBizDataset.getString("futures_direction") :
					"";
	}


	public String getFuturesDirectionName() {
		return mBizDataset != null ? 
				mBizDataset.getString("futures_direction_name") :
					"";
	}


	public String getInitDate() {
		return mBizDataset != null ? 
				mBizDataset.getString("init_date") :
					"";
	}


	public String getMoneyType() {
		return mBizDataset != null ? 
				mBizDataset.getString("money_type") :
					"";
	}


	public String getOpenDropPrice() {
		return mBizDataset != null ? 
				mBizDataset.getString("open_drop_price") :
					"";
	}


	public String getPositionStr() {
		return mBizDataset != null ? 
				mBizDataset.getString("position_str") :
					"";
	}


	/**
	 * The empty-string fallback covers only a null dataset; what getString gives for a column the
	 * reply lacks is decided by the dataset class.
	 */
	public String getSerialNo() {
		return mBizDataset != null ? 
				mBizDataset.getString("serial_no") :
					"";
	}
}
