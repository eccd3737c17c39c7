/*
 * Builds the request for function 818256 and reads the hs_openid and version fields from the
 * reply, all through the business dataset inherited from MdbPacket. The setters cover the check
 * code, ids, user name, mobile and terminal fields. Each one adds its column, creates the single
 * data row only if the dataset is still empty, and then stores the string. Whichever setter runs
 * first creates that row, and every later setter fills in the same row. If mBizDataset is null,
 * setters are no-ops and getters return their fallbacks.
 */
package com.wellebex.armo.sdk.common.busi.mdb.user;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

public class MdbAuthUserRegisterPacket extends MdbPacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 818256;
	
	public MdbAuthUserRegisterPacket(byte[] pContent) {
		// The function id is assigned after the superclass constructor handles the bytes, so this
		// packet reports 818256 regardless of its input.
		super(pContent);
		this.setFunctionId(FUNCTION_ID);
	}
	
	public MdbAuthUserRegisterPacket(){
		super(FUNCTION_ID);
		// Seeds the version column with the value getVersion computes. That is 1.1.0 when nothing
		// is stored yet, which gives a new register request a version even if the caller never
		// sets one.
		this.setVersion(this.getVersion());
	}
	
	public void setAuthCheckCode(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("auth_check_code");
			
			// The row-count check keeps the dataset at one row: an empty dataset gets one
			// appended, and a filled one is reused as it is.
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("auth_check_code", pValue);
		}
	}
	
	public void setCertId(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("cert_id");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("cert_id", pValue);
		}
	}
	
	public void setImeiCode(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("imei_code");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("imei_code", pValue);
		}
	}
	
	public void setInstId(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("inst_id");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("inst_id", pValue);
		}
	}
	
	public void setInstUserId(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("inst_user_id");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("inst_user_id", pValue);
		}
	}
	
	/**
	 * inst_user_name exists only on the register request; the login request has no setter for it.
	 */
	public void setInstUserName(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("inst_user_name");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("inst_user_name", pValue);
		}
	}
	
	/**
	 * mobile_code is likewise a register-only field, written as a string like the others.
	 */
	public void setMobileCode(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("mobile_code");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("mobile_code", pValue);
		}
	}
	
	public void setMobileUuid(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("mobile_uuid");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("mobile_uuid", pValue);
		}
	}
	
	public void setTerminalDevice(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("terminal_device");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("terminal_device", pValue);
		}
	}
	
	public void setTerminalOs(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("terminal_os");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("terminal_os", pValue);
		}
	}
	
	public void setTerminalPlatform(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("terminal_platform");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("terminal_platform", pValue);
		}
	}
	
	/**
	 * Writing an empty string here does not clear the version for readers, because getVersion
	 * treats an empty value as missing and reports 1.1.0.
	 */
	public void setVersion(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("version");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("version", pValue);
		}
	}
	
	public String getHsOpenid() {
		// Yields "" for a missing dataset, a null value or a zero-length value, and the stored
		// hs_openid otherwise, so callers always receive a non-null string.
		return (this.mBizDataset == null) ? "" :
				"String".equals("String") ? ((this.mBizDataset.getString("hs_openid") == null) || 
							this.mBizDataset.getString("hs_openid").length() <= 0) ? "" :
							this.mBizDataset.getString("hs_openid") : this.mBizDataset.getString("hs_openid");	
	}
	
	public String getVersion() {
		// A null or empty version column reads as 1.1.0, and any other stored text is returned as
		// it is.
		return (this.mBizDataset == null) ? "1.1.0" :
				"String".equals("String") ? ((this.mBizDataset.getString("version") == null) || 
							this.mBizDataset.getString("version").length() <= 0) ? "1.1.0" :
							this.mBizDataset.getString("version") : this.mBizDataset.getString("version");	
	}
}
