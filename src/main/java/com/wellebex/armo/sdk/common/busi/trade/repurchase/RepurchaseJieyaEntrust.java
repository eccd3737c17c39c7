/*
 * Builds and reads a TradePacket for the FUNCTION_ID it declares. Request fields go into the
 * inherited mBizDataset as string columns in one shared row. Reply fields are read back from that
 * dataset by column name. A caller either starts from the no-argument constructor and fills fields
 * through the setters, or wraps received bytes and reads results through the getters. Every method
 * first checks mBizDataset for null: a setter then does nothing and a getter returns an empty
 * string.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseJieyaEntrust extends TradePacket {

	/**
	 * Function number handed to TradePacket by both constructors; the packet classes in this
	 * package differ mainly in this value and in the column names they touch.
	 */
	public static final int FUNCTION_ID = 7793;

	/**
	 * Wraps a received buffer. The id is set after super(buff) returns, so the packet ends
	 * construction carrying this class's FUNCTION_ID.
	 */
	public RepurchaseJieyaEntrust(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	public RepurchaseJieyaEntrust() {
		super(FUNCTION_ID);
	}

	/**
	 * Each setter takes the same three steps: add the column, make sure at least one row exists,
	 * then write the string into it.
	 */
	public void setActionFlag(String sActionFlag) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("action_flag");
			// A row is appended only when the dataset is empty, so setters called in any order
			// share one row. On an empty dataset the first setter appends it, and later ones see a
			// count above zero and append nothing.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("action_flag", sActionFlag);
		}
	}

	public void setContractId(String sContractId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("contract_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("contract_id", sContractId);
		}
	}

	public void setEntrustAmount(String sEntrustAmount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_amount", sEntrustAmount);
		}
	}

	public void setEntrustBalance(String sEntrustBalance) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_balance");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_balance", sEntrustBalance);
		}
	}

	public void setEntrustDate(String sEntrustDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_date", sEntrustDate);
		}
	}

	/**
	 * Overrides the TradePacket version so the value lands in mBizDataset's exchange_type column
	 * like the other request fields.
	 */
	@Override
	public void setExchangeType(String sExchangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", sExchangeType);
		}
	}

	public void setSrpApplyType(String sSrpApplyType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("srp_apply_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("srp_apply_type", sSrpApplyType);
		}
	}

	public void setSrpKind(String sSrpKind) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("srp_kind");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("srp_kind", sSrpKind);
		}
	}

	public void setStockAccount(String sStockAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", sStockAccount);
		}
	}

	public void setStockCode(String sStockCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", sStockCode);
		}
	}

	/**
	 * Reply fields are only read, never set, by this class. With no dataset the caller gets an
	 * empty string rather than null.
	 */
	public String getBonusBalance() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("bonus_balance"));
		}
		return "";
	}

	/**
	 * Overridden so the error text comes from the error_info column of mBizDataset.
	 */
	@Override
	public String getErrorInfo() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("error_info"));
		}
		return "";
	}

	public String getErrorNo() {
		if (mBizDataset != null) {
			return (mBizDataset.getString("error_no"));
		}
		return "";
	}
}
