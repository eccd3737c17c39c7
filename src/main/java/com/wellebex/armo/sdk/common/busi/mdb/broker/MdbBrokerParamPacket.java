/*
 * Builds the request for function 818266 and reads its reply, all through the inherited
 * mBizDataset. Each setter makes sure its column and a first row exist, then writes a string; each
 * getter reads one column back. Callers fill request fields with the setters after the no-argument
 * constructor. The byte-array constructor hands a received buffer to the base class, after which
 * the getters read the reply fields. Getters put a default in place of a missing dataset or a null
 * or empty column value.
 */
package com.wellebex.armo.sdk.common.busi.mdb.broker;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

/**
 * 818266:获取券商相关参数
 */
public class MdbBrokerParamPacket extends MdbPacket {

	/**
	 * Function number passed to the base constructor when a request is built from scratch.
	 */
	public final static int FUNCTION_ID = 818266;

	/**
	 * Only hands the buffer to the base class; unlike the no-argument constructor it seeds no
	 * version and sets no function id here.
	 */
	public MdbBrokerParamPacket(byte[] buf) {
		super(buf);
	}

	public MdbBrokerParamPacket() {
		super(FUNCTION_ID);
		// Writes the current version back into the dataset so a new request carries a version
		// column. On a fresh dataset with no version value, getVersion returns 1.1.0, and
		// setVersion adds the column, appends the first row and stores 1.1.0 there.
		setVersion(getVersion());
	}

	/**
	 * Every setter here follows this shape: with no dataset the value is dropped without any
	 * signal, otherwise the column is declared before the value is written.
	 */
	public void setAppNo(String app_no) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("app_no");
		// A row is appended only while the dataset is empty, so all request fields share that one
		// row instead of each setter starting its own; a second call to any setter appends
		// nothing.
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("app_no", app_no);
	}

	public void setAppType(String app_type) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("app_type");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("app_type", app_type);
	}

	public void setBrokerId(String broker_id) {
		if (mBizDataset == null) {
			return;
		}
		mBizDataset.addColumn("broker_id");
		if (mBizDataset.getRowCount() == 0) {
			mBizDataset.appendRow();
		}
		mBizDataset.updateString("broker_id", broker_id);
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
	 * The no-argument constructor calls this with getVersion's result; a caller can replace that
	 * value by calling it again afterwards.
	 */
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
	 * 应用代码
	 */
	public String getAppNo() {
		// Getters in this class read the column once to test for null or empty, and only when it
		// has content read it again to return it. A column holding an empty string therefore reads
		// the same as a missing one.
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("app_no");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("app_no");
		}
	}

	/**
	 * 应用类型
	 */
	public String getAppType() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("app_type");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("app_type");
		}
	}

	/**
	 * auth_product_type
	 */
	public String getAuthProductType() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("auth_product_type");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("auth_product_type");
		}
	}

	/**
	 * 券商
	 */
	public String getBrokerId() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("broker_id");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("broker_id");
		}
	}

	/**
	 * 平台代码
	 */
	public String getCompId() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("comp_id");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("comp_id");
		}
	}

	/**
	 * 入参内容
	 */
	public String getInputContent() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("input_content");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("input_content");
		}
	}

	/**
	 * 版本号
	 */
	public String getVersion() {
		if (mBizDataset == null) {
			// With no dataset, or a null or empty version column, the result is 1.1.0 rather than
			// an empty string; the constructor relies on this to seed the request.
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

	/**
	 * macs服务器地址
	 */
	public String getMacsAddress() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("macs_address");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("macs_address");
		}
	}

	/**
	 * 交易类型
	 */
	public String getTradeType() {
		if (mBizDataset == null) {
			// trade_type falls back to 8 instead of an empty string, so a reply lacking the field
			// reads the same as one that sent 8.
			return "8";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("trade_type");
				if (tempValue == null || tempValue.length() <= 0) {
					return "8";
				}
			}
			return mBizDataset.getString("trade_type");
		}
	}

	/**
	 * 券商logo地址
	 */
	public String getBrokerLogoAddress() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("broker_logo_address");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("broker_logo_address");
		}
	}

	/**
	 * 集中交易
	 */
	public String getIsCentralized() {
		if (mBizDataset == null) {
			// is_centralized defaults to 1 when missing or empty; for example, a reply with an
			// empty is_centralized column reads as 1.
			return "1";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("is_centralized");
				if (tempValue == null || tempValue.length() <= 0) {
					return "1";
				}
			}
			return mBizDataset.getString("is_centralized");
		}
	}

	/**
	 * user_param1
	 */
	public String getUserParam1() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("user_param1");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("user_param1");
		}
	}

	/**
	 * user_param2
	 */
	public String getUserParam2() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("user_param2");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("user_param2");
		}
	}

	/**
	 * user_param3
	 */
	public String getUserParam3() {
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("user_param3");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("user_param3");
		}
	}

	/**
	 * 交易所类型
	 */
	public String getExchangeType() {
		// A missing exchange_type reads as an empty string, so an empty result is the only sign
		// the reply lacked it.
		if (mBizDataset == null) {
			return "";
		} else {
			if ("String".equals("String")) {
				String tempValue = mBizDataset.getString("exchange_type");
				if (tempValue == null || tempValue.length() <= 0) {
					return "";
				}
			}
			return mBizDataset.getString("exchange_type");
		}
	}


}
