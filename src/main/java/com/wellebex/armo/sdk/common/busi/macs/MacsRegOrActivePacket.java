/*
 * Request wrapper for function 210. It fills one dataset row with mobile number, action type,
 * certificate, versions, device ids, password, customer flag and content, and it reads certificate
 * and mobile number back from a reply. Each setter adds its column, appends a row only when the
 * dataset is empty, then writes the value. With no dataset, the call is skipped without notice.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 注册或激活
 */
public class MacsRegOrActivePacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 210;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsRegOrActivePacket(byte[] buff) {
		super(buff);
		// Set after super(buff), so the id stays this class's whatever the parsed bytes held.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsRegOrActivePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置手机号码
	 */
	public void setMobileTel(String mobileTel) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_tel");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mobile_tel", mobileTel);
		}
	}

	/**
	 * 设置操作类型
	 */
	public void setActionIn(long actionIn) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("action_in");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Takes a long and writes it with updateLong. It is the only numeric field here; every
			// other setter writes a string.
			mBizDataset.updateLong("action_in", actionIn);
		}
	}

	/**
	 * 设置证书
	 */
	public void setCertificate(String certificate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("certificate");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("certificate", certificate);
		}
	}

	/**
	 * 设置客户端版本
	 */
	public void setClientVersion(String clientVersion) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_version", clientVersion);
		}
	}

	/**
	 * 设置版本
	 */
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
	 * 设置IMEI
	 */
	public void setImei(String imei) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("imei");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("imei", imei);
		}
	}

	/**
	 * 设置IMSI
	 */
	public void setIsmi(String ismi) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("ismi");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("ismi", ismi);
		}
	}

	/**
	 * 获取证书
	 */
	public String getCertificate() {
		// Reads the certificate from the parsed reply and returns an empty string, not null, when
		// there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("certificate") : "";
	}

	/**
	 * 设置验证码
	 */
	public void setPwd(String pwd) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("pwd");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Stored under the key pwd exactly as given; nothing here transforms it.
			mBizDataset.updateString("pwd", pwd);
		}
	}

	/**
	 * 设置客户标志
	 */
	public void setCustomer(String customer) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("customer");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("customer", customer);
		}
	}

	/**
	 * 获取手机号码
	 */
	public String getMobileTel() {
		// Uses the same null guard as getCertificate, so an empty string comes back when the
		// dataset is null.
		return mBizDataset != null ? mBizDataset.getString("mobile_tel") : "";
	}

	/**
	 * 设置内容
	 */
	public void setContent(String content) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("content");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Writes content into the same single row that the other setters use.
			mBizDataset.updateString("content", content);
		}
	}
}
