/*
 * Carries a redeem request in the inherited mBizDataset. The setters write the allotment number,
 * amount, exceedflag, hope date, product and account fields into one row, and the four getters
 * read allot_no, init_date, redeem_info and serial_no. setAllotNo and getAllotNo use the same
 * allot_no column. Each setter adds its column, appends a row only when the dataset is empty, then
 * stores the string. A null dataset makes the setters do nothing and the getters return an empty
 * string.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_yuyue;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FinanceSecuSubRedeem extends TradePacket {

	/**
	 * Function number for this packet; it differs from the ids of the other packet classes in this
	 * package.
	 */
	public static final int FUNCTION_ID = 10073;
	/**
	 * FUNCTION_ID is applied after super(buffer) returns, so the packet carries this class's id.
	 */
	public FinanceSecuSubRedeem(byte[] buffer) {
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}
	public FinanceSecuSubRedeem() {
		super(FUNCTION_ID);
	}

	/**
	 * Same pattern as every setter here: with a null dataset the call does nothing and raises no
	 * error.
	 */
	public void setAllotNo(String allot_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("allot_no");
			// Only the first write to an empty dataset appends a row, so setting allot_no and then
			// amount leaves one row, not two.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("allot_no", allot_no);
		}
	}
	/**
	 * The quantity is sent in the amount column as a string; unlike the purchase packet, this
	 * class has no entrust_balance setter.
	 */
	public void setAmount(String amount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("amount");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("amount", amount);
		}
	}
	public void setExceedflag(String exceedflag) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exceedflag");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exceedflag", exceedflag);
		}
	}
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
	
	public String getAllotNo() {
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}
	
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	
	/**
	 * redeem_info has no setter in this class, so it comes only from dataset content such as a
	 * parsed reply.
	 */
	public String getRedeemInfo() {
		return mBizDataset != null ? mBizDataset.getString("redeem_info") : "";
	}
	
	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
}
