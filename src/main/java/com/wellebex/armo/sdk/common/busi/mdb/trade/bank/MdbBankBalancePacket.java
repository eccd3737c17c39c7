/*
 * Carries the request for function 819215, which takes bank and fund account details, currency,
 * session and version, and exposes occur_balance from the reply. All values travel as strings in
 * the first row of the inherited mBizDataset. Each setter declares its column, appends a row only
 * if none exists, then writes. The no-argument constructor writes the version before any caller's
 * setter runs, and the byte-array constructor tags a received buffer with this function id.
 * Getters return an empty string, or 1.1.0 for version, when the dataset or the column value is
 * missing or empty.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.bank;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 819215:银行账户可取余额查询
 */
public class MdbBankBalancePacket extends MdbPacket {

	public final static int FUNCTION_ID = 819215;

	public MdbBankBalancePacket(byte[] buf) {
		super(buf);
		// Stamps 819215 as the function id after the base constructor has taken the buffer.
		setFunctionId(FUNCTION_ID);
	}

	public MdbBankBalancePacket() {
		super(FUNCTION_ID);
		// Writes getVersion's fallback of 1.1.0 into a new row; every later setter reuses that row
		// instead of appending another.
		setVersion(getVersion());
	}

	public void setBankAccount(String bank_account) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("bank_account");
		// Only the first setter to run on an empty dataset appends the row. For example,
		// setVersion in the constructor creates it, so setBankAccount finds a count of 1 and
		// writes into the existing row.
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("bank_account", bank_account);
	}

	public void setBankNo(String bank_no) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("bank_no");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("bank_no", bank_no);
	}

	public void setBankPassword(String bank_password) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("bank_password");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("bank_password", bank_password);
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

	public void setFundPassword(String fund_password) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("fund_password");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("fund_password", fund_password);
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
	 * Currency is passed as a plain string; nothing here checks or converts it.
	 */
	public void setMoneyType(String money_type) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("money_type");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("money_type", money_type);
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
	 * 发生额
	 */
	public String getOccurBalance() {
		// occur_balance comes back as the stored text, and an absent or empty value becomes an
		// empty string, so callers must check for that before parsing a number.
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("occur_balance");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("occur_balance");
		}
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
