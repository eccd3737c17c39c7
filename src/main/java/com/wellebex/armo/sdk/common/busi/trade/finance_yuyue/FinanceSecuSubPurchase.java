/*
 * Carries a purchase request in the inherited mBizDataset. The setters write account, product,
 * amount, date and flag fields, and the three getters read allot_no, init_date and serial_no,
 * which no setter here writes. Each setter adds its column, appends a row only when the dataset is
 * empty, then stores the string. With a null dataset, the setters do nothing and the getters
 * return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_yuyue;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FinanceSecuSubPurchase extends TradePacket {

	/**
	 * Function number that tags this packet; it differs from the ids of the other four packet
	 * classes in this package.
	 */
	public static final int FUNCTION_ID = 10072;
	/**
	 * FUNCTION_ID is applied after the base constructor has consumed the buffer, so the packet
	 * carries this class's id.
	 */
	public FinanceSecuSubPurchase(byte[] buffer) {
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * Builds an empty outgoing request, passing the id to the base constructor directly.
	 */
	public FinanceSecuSubPurchase() {
		super(FUNCTION_ID);
	}

	/**
	 * The amount is stored as a string with no numeric parsing or range check; formatting is left
	 * to the caller.
	 */
	public void setEntrustBalance(String entrust_balance) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_balance");
			// The first write to an empty dataset creates the row; later setters find a count of
			// one and skip the append, so the request stays one row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_balance", entrust_balance);
		}
	}
	/**
	 * hope_date is a plain string column; no format or range check is made here.
	 */
	public void setHopeDate(String hope_date) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("hope_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("hope_date", hope_date);
		}
	}
	public void setProdAccount(String prod_account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_account", prod_account);
		}
	}
	public void setProdCode(String prod_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_code", prod_code);
		}
	}
	public void setProdtaNo(String prodta_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prodta_no", prodta_no);
		}
	}
	public void setProdType(String prod_type) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_type", prod_type);
		}
	}
	public void setSecumAccount(String secum_account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("secum_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("secum_account", secum_account);
		}
	}
	public void setStockAccount(String stock_account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stock_account);
		}
	}
	public void setSubRiskFlag(String sub_risk_flag) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("sub_risk_flag");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("sub_risk_flag", sub_risk_flag);
		}
	}
	public void setTaCode(String ta_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("ta_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("ta_code", ta_code);
		}
	}
	public void setTradeAccount(String trade_account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("trade_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("trade_account", trade_account);
		}
	}
	
	/**
	 * Reads allot_no from whatever the dataset holds, such as a parsed reply; returns an empty
	 * string when there is no dataset.
	 */
	public String getAllotNo() {
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}
	
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	
	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
}
