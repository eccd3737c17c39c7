/*
 * Carries a withdraw request in the inherited mBizDataset. The setters write allot_no, init_date,
 * op_flag and account fields into one row, appending that row only when the dataset is empty. The
 * getters read init_date, which setInitDate also writes, and serial_no. A null dataset makes the
 * setters do nothing and the getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_yuyue;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FinanceSecuSubWithdraw extends TradePacket {

	public static final int FUNCTION_ID = 10075;
	/**
	 * FUNCTION_ID is applied after super(buffer), so the packet carries this class's id.
	 */
	public FinanceSecuSubWithdraw(byte[] buffer) {
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}
	public FinanceSecuSubWithdraw() {
		super(FUNCTION_ID);
	}

	public void setAllotNo(String allot_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("allot_no");
			// Only the first write to an empty dataset appends a row; later setters reuse the
			// existing row count of one.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("allot_no", allot_no);
		}
	}
	public void setInitDate(String init_date) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("init_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("init_date", init_date);
		}
	}
	public void setOpFlag(String op_flag) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_flag");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_flag", op_flag);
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
	 * Reads the same init_date column that setInitDate writes.
	 */
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	
	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
}
