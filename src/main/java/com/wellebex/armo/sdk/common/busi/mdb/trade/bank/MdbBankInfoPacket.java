/*
 * Requests bank information with function 819214 and reads back the account, bank name and code,
 * the password-required flag and the currency. Request fields are written with the setters into
 * the first row of the inherited mBizDataset, and the no-argument constructor creates that row
 * when it seeds the version. Each getter reads one column from the dataset. It returns an empty
 * string, or 1.1.0 for version, when there is no dataset or the value is null or empty.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.bank;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 819214:获取银行信息
 */
public class MdbBankInfoPacket extends MdbPacket {

	public final static int FUNCTION_ID = 819214;

	public MdbBankInfoPacket(byte[] buf) {
		super(buf);
		// Tags a packet built from received bytes with function id 819214 once the base class
		// holds the buffer.
		setFunctionId(FUNCTION_ID);
	}

	public MdbBankInfoPacket() {
		super(FUNCTION_ID);
		// Seeding the version here also makes the first row exist before cert_id, inst_id or
		// trade_session are set.
		setVersion(getVersion());
	}

	/**
	 * A null dataset turns this into a no-op, so the caller gets no signal that cert_id was not
	 * stored.
	 */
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
	 * 银行账号
	 */
	public String getBankAccount() {
		// Reads bank_account from the dataset twice: once for the null-or-empty test and again for
		// the value returned.
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("bank_account");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("bank_account");
		}
	}

	/**
	 * 银行名称
	 */
	public String getBankName() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("bank_name");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("bank_name");
		}
	}

	/**
	 * 银行代码
	 */
	public String getBankNo() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("bank_no");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("bank_no");
		}
	}

	/**
	 * 银行密码是否必输
	 */
	public String getBankPasswordRequire() {
		// The flag is returned as raw text, with an empty string when absent, so an unset flag and
		// an empty one look the same to the caller.
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("bank_password_require");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("bank_password_require");
		}
	}

	/**
	 * 币种
	 */
	public String getMoneyType() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("money_type");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("money_type");
		}
	}

	/**
	 * 版本号
	 */
	public String getVersion() {
		// Falls back to 1.1.0, so a reply without a version reads as the same version the
		// no-argument constructor sends.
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
