/*
 * Builds the request for function 201. It takes old and new passwords plus identifying fields
 * (branch, fund account, MAC address, station, entrust way and password type) and stores each as a
 * string column in the inherited dataset mBizDataset. Several setters override parent versions so
 * that those values land in this dataset. The two getters read error_no and error_info from the
 * same dataset after a reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionChangeUserPwdPacket extends OptionTradePacket {
	public static final int FUNCTION_ID = 201;

	/** 修改用户口令 */
	public OptionChangeUserPwdPacket(byte[] data) {
		super(data);
		// Forces FUNCTION_ID after the parent has taken the received bytes.
		setFunctionId(FUNCTION_ID);
	}

	/** 修改用户口令 */
	public OptionChangeUserPwdPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * Overriding keeps branch_no in the business dataset alongside the password fields; with no
	 * dataset the call does nothing.
	 */
	@Override
	public void setBranchNo(String branchNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("branch_no", branchNo);
		}
	}

	@Override
	public void setFundAccount(String fundAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_account", fundAccount);
		}
	}

	@Override
	public void setMacAddr(String macAddr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("mac_addr", macAddr);
		}
	}

	public void setNewPassword(String newPassword) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("new_password");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("new_password", newPassword);
		}
	}

	/**
	 * setNewPassword and setNewPasswordCheck store their values independently; this class makes no
	 * comparison between them.
	 */
	public void setNewPasswordCheck(String newPasswordCheck) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("new_password_check");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("new_password_check", newPasswordCheck);
		}
	}

	public void setOldPassword(String oldPassword) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("old_password");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("old_password", oldPassword);
		}
	}

	@Override
	public void setOpEntrustWay(String opEntrustWay) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}
	}

	@Override
	public void setOpStation(String opStation) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("op_station", opStation);
		}
	}

	@Override
	public void setPassword(String password) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("password", password);
		}
	}

	public void setPasswordType(String passwordType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password_type");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("password_type", passwordType);
		}
	}

	/**
	 * Overridden so the error text is read from the reply's business dataset; like getErrorNo, it
	 * falls back to the empty string when that dataset is missing.
	 */
	@Override
	public String getErrorInfo() {
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}

	public String getErrorNo() {
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}

}
