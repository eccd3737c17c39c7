/*
 * Builds the request for function 818257 and reads the hs_openid and version fields back from the
 * business dataset inherited from MdbPacket. Every setter follows the same three steps: add its
 * column, append a row only when the dataset has none, then write the value. As a result, all
 * fields share one row whatever order the setters run in. Each method first checks mBizDataset, so
 * without a dataset the setters do nothing and the getters fall back to their defaults.
 */
package com.wellebex.armo.sdk.common.busi.mdb.user;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

public class MdbAuthUserLoginPacket extends MdbPacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 818257;
	
	/**
	 * After the superclass constructor has taken the raw content, the function id is set to
	 * FUNCTION_ID, so a packet built from bytes is still tagged 818257.
	 */
	public MdbAuthUserLoginPacket(byte[] pContent) {
		super(pContent);
		this.setFunctionId(FUNCTION_ID);
	}
	
	public MdbAuthUserLoginPacket(){
		super(FUNCTION_ID);
		// Writes the current version back into the version column. On a dataset with no version
		// value, getVersion yields 1.1.0, so a fresh packet starts out carrying 1.1.0. A non-empty
		// value is written back unchanged.
		this.setVersion(this.getVersion());
	}
	
	public void setCertId(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("cert_id");
			
			// Only the first setter call on an empty dataset appends a row. Later calls see a
			// count above zero and write into that row instead of adding new ones.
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
	
	public void setMobileUuid(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("mobile_uuid");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("mobile_uuid", pValue);
		}
	}
	
	public void setOpStation(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("op_station");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("op_station", pValue);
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
	 * Uses the same column name that getVersion reads, so a non-empty value set here replaces the
	 * 1.1.0 fallback on the next read.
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
	
	/**
	 * Returns "" when there is no dataset or when hs_openid is null or zero-length, and otherwise
	 * the stored text, so this method never returns null.
	 */
	public String getHsOpenid() {
		return (this.mBizDataset == null) ? "" :
				"String".equals("String") ? ((this.mBizDataset.getString("hs_openid") == null) || 
							this.mBizDataset.getString("hs_openid").length() <= 0) ? "" :
							this.mBizDataset.getString("hs_openid") : this.mBizDataset.getString("hs_openid");	
	}
	
	/**
	 * Applies the same null-or-empty rule as getHsOpenid with 1.1.0 as the fallback. For example,
	 * a stored "" reads as 1.1.0, while a stored 2.0 reads as 2.0.
	 */
	public String getVersion() {
		return (this.mBizDataset == null) ? "1.1.0" :
				"String".equals("String") ? ((this.mBizDataset.getString("version") == null) || 
							this.mBizDataset.getString("version").length() <= 0) ? "1.1.0" :
							this.mBizDataset.getString("version") : this.mBizDataset.getString("version");	
	}
}
