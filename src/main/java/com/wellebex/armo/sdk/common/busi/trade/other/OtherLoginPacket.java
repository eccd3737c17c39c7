/*
 * Builds the request for function 28017, which carries account, password, certificate and device
 * fields, and reads the reply from the inherited business dataset mBizDataset. Each setter adds
 * its column, creates the one request row when the dataset is empty, and stores its string there,
 * doing nothing when the dataset is null. Getters read reply columns such as session_no, error_no
 * and next_token by name and return an empty string without a dataset. getErrorInfo replaces the
 * inherited method so that it too reads from this dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

public class OtherLoginPacket extends OtherTradeMarketPacket {
	/**
	 * The bytes constructor sets this id after the superclass has taken the bytes, while the other
	 * passes it to the superclass directly.
	 */
	public static final int FUNCTION_ID = 28017;

	public OtherLoginPacket(byte[] inByteArray) {
		super(inByteArray);
		setFunctionId(FUNCTION_ID);
	}

	public OtherLoginPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * Whichever setter is called first on an empty dataset creates the request row. Every later
	 * setter finds a row and writes into it, so the order of these calls does not matter.
	 */
	public void setAccountContent(String account_content) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("account_content");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("account_content", account_content);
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

	public void setCertCn(String cert_cn) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("cert_cn");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cert_cn", cert_cn);
		}
	}

	public void setCertficateNo(String certficate_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("certficate_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("certficate_no", certficate_no);
		}
	}

	public void setCertInfo(String cert_info) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("cert_info");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cert_info", cert_info);
		}
	}

	public void setCertIsscn(String cert_isscn) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("cert_isscn");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cert_isscn", cert_isscn);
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

	/**
	 * comm_pwd, dyn_pwd and password are separate columns; this class stores whichever the caller
	 * sets and does not pick between them.
	 */
	public void setCommPwd(String comm_pwd) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("comm_pwd");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("comm_pwd", comm_pwd);
		}
	}
	
	/**
	 * cpuid, disk_serial_id, mac_addr and the other device fields are filled in by the caller;
	 * this packet does not read them from the machine.
	 */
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
	
	public void setDynPwd(String dyn_pwd) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("dyn_pwd");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("dyn_pwd", dyn_pwd);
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
	
	/**
	 * Like every setter here, input_content is stored as a raw string with no length or format
	 * check.
	 */
	public void setInputContent(String input_content) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("input_content");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("input_content", input_content);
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
	
	public void setPassword(String password) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", password);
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
	
	public void setVersion(String version) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version", version);
		}
	}

	public String getAlertInfo() {
		return mBizDataset != null ? 
				mBizDataset.getString("alert_info") :
					"";
	}


	/**
	 * The reply's branch_no is read with the same column name setBranchNo writes, so one key
	 * serves both directions.
	 */
	public String getBranchNo() {
		return mBizDataset != null ? 
				mBizDataset.getString("branch_no") :
					"";
	}


	public String getCheckedInfo() {
		return mBizDataset != null ? 
				mBizDataset.getString("checked_info") :
					"";
	}


	public String getClientId() {
		return mBizDataset != null ? 
				mBizDataset.getString("client_id") :
					"";
	}


	public String getClientName() {
		return mBizDataset != null ? 
				mBizDataset.getString("client_name") :
					"";
	}


	/**
	 * Overrides the inherited getErrorInfo to return the error_info column of mBizDataset, or an
	 * empty string when there is no dataset. Callers holding this object through the superclass
	 * type get this version too.
	 */
	@Override
	public String getErrorInfo() {
		return mBizDataset != null ? 
				mBizDataset.getString("error_info") :
					"";
	}


	/**
	 * An empty result can come from a null dataset or from an empty error_no column, so an empty
	 * string alone does not show which case occurred.
	 */
	public String getErrorNo() {
		return mBizDataset != null ? 
				mBizDataset.getString("error_no") :
					"";
	}


	

	public String getFundAccount() {
		return mBizDataset != null ? 
				mBizDataset.getString("fund_account") :
					"";
	}


	public String getInitDate() {
		return mBizDataset != null ? 
				mBizDataset.getString("init_date") :
					"";
	}


	public String getLastDate() {
		return mBizDataset != null ? 
				mBizDataset.getString("last_date") :
					"";
	}


	public String getLastEntrustWay() {
		return mBizDataset != null ? 
				mBizDataset.getString("last_entrust_way") :
					"";
	}


	public String getLastEntrustWayName() {
		return mBizDataset != null ? 
				mBizDataset.getString("last_entrust_way_name") :
					"";
	}


	public String getLastOpIp() {
		return mBizDataset != null ? 
				mBizDataset.getString("last_op_ip") :
					"";
	}


	public String getLoginDate() {
		return mBizDataset != null ? 
				mBizDataset.getString("login_date") :
					"";
	}


	public String getLoginTime() {
		return mBizDataset != null ? 
				mBizDataset.getString("login_time") :
					"";
	}


	/**
	 * Returned as text; nothing in this class stores it or feeds it into a later request, so the
	 * caller must keep it if it is needed again.
	 */
	public String getNextToken() {
		return mBizDataset != null ? 
				mBizDataset.getString("next_token") :
					"";
	}


	public String getSafetyDevbound() {
		return mBizDataset != null ? 
				mBizDataset.getString("safety_devbound") :
					"";
	}


	/**
	 * OtherHisDealQuery has a setSessionNo that takes a String, so this value can be passed on
	 * without conversion.
	 */
	public String getSessionNo() {
		return mBizDataset != null ? 
				mBizDataset.getString("session_no") :
					"";
	}


	public String getTabconfirmFlag() {
		return mBizDataset != null ? 
				mBizDataset.getString("tabconfirm_flag") :
					"";
	}


	/**
	 * This class has no setter for user_data, so the value read here comes only from what the
	 * dataset holds.
	 */
	public String getUserData() {
		return mBizDataset != null ? 
				mBizDataset.getString("user_data") :
					"";
	}
}
