/*
 * Builds the request for function 819217 from credentials, session, a position string and a
 * request count, and reads transfer record fields from the reply. The setters write into the first
 * row of the inherited mBizDataset, and the no-argument constructor creates that row when it seeds
 * the version. Getters read the dataset's columns by name. They turn a missing dataset or a null
 * or empty value into an empty string, or 1.1.0 for version.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.bank;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 819217:银证转帐流水
 */
public class MdbBankStreamPacket extends MdbPacket {

	public final static int FUNCTION_ID = 819217;

	public MdbBankStreamPacket(byte[] buf) {
		super(buf);
		// Stamps function id 819217 on a packet built from received bytes, after the base class
		// takes the buffer.
		setFunctionId(FUNCTION_ID);
	}

	public MdbBankStreamPacket() {
		super(FUNCTION_ID);
		// The version is written first, so the row it appends is the one all later setters share.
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
	 * position_str is stored as given. getPositionStr reads the same column name, so a value read
	 * from one reply can be passed straight back here.
	 */
	public void setPositionStr(String position_str) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("position_str");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("position_str", position_str);
	}

	/**
	 * The count is passed as a string and is neither checked nor converted here; for example, "20"
	 * is stored as the text 20.
	 */
	public void setRequestNum(String request_num) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("request_num");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("request_num", request_num);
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
	 * 银行名称
	 */
	public String getBankName() {
		// Reads bank_name twice: once for the null-or-empty test and again for the value returned.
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
	 * 撤销信息
	 */
	public String getCancelInfo() {
		// cancel_info comes back as an empty string when the reply lacks it or holds an empty
		// value.
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("cancel_info");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("cancel_info");
		}
	}

	/**
	 * 委托编号
	 */
	public String getEntrustNo() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("entrust_no");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("entrust_no");
		}
	}

	/**
	 * 委托时间
	 */
	public String getEntrustTime() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("entrust_time");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("entrust_time");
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
	 * 实际发生额
	 */
	public String getOccurBalance() {
		// occur_balance is text, and an empty string stands for a missing value, so callers should
		// parse it only after checking for emptiness.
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
	 * 定位串
	 */
	public String getPositionStr() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("position_str");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("position_str");
		}
	}

	/**
	 * 操作类型
	 */
	public String getTransName() {
		// trans_name is returned exactly as stored, with no translation of its value here.
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("trans_name");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("trans_name");
		}
	}

	/**
	 * 版本号
	 */
	public String getVersion() {
		// Only version has a non-empty fallback, 1.1.0, which matches what the no-argument
		// constructor writes.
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
