/*
 * Builds and reads the packet for function 819202, holding credentials, a trade session and a
 * version in the first row of the inherited mBizDataset. Setters add their column and create that
 * row on demand before writing. The getter returns 1.1.0 when the dataset or its version value is
 * missing.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 819202：客户会话保持
 */
public class MdbTradeKeepSessionPacket extends MdbPacket {

	public final static int FUNCTION_ID = 819202;

	public MdbTradeKeepSessionPacket(byte[] buf) {
		super(buf);
		// Unlike the broker parameter packet, the byte-array constructor also stamps 819202 as the
		// function id after handing the buffer to the base class.
		setFunctionId(FUNCTION_ID);
	}

	public MdbTradeKeepSessionPacket() {
		super(FUNCTION_ID);
		// Seeds version with 1.1.0 on a fresh request, since getVersion falls back to it when no
		// value is present.
		setVersion(getVersion());
	}

	public void setCertId(String cert_id) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("cert_id");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("cert_id", cert_id);
	}

	public void setInstId(String inst_id) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("inst_id");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("inst_id", inst_id);
	}

	/**
	 * The password is stored as given in its column, with the same null-dataset no-op as every
	 * other setter.
	 */
	public void setPassword(String password) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("password");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("password", password);
	}

	public void setTradeSession(String trade_session) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("trade_session");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("trade_session", trade_session);
	}

	public void setVersion(String version) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("version");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("version", version);
	}

	/**
	 * 版本号
	 */
	public String getVersion() {
		if (mBizDataset == null) {
			return "1.1.0";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("version");
				if (tempValue == null || tempValue.length() <= 0) {
					return "1.1.0";
				}
			}
			return mBizDataset.getString("version");
		}
	}


}
