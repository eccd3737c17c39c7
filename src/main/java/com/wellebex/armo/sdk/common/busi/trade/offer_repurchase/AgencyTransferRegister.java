/*
 * Builds the request for function number 9873 on top of TradePacket. It has set methods for bank,
 * account, date, money type, reserve balance and status columns, and get methods for the error
 * fields only. Each setter writes into the inherited mBizDataset by naming the column, appending a
 * row only when none exists, and storing the string; the two getters read error_info and error_no
 * by column name. A caller creates the packet, calls any mix of setters in any order, and later
 * reads the error fields. A null mBizDataset turns every setter into a no-op and every getter into
 * an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

public class AgencyTransferRegister extends com.wellebex.armo.sdk.common.busi.trade.TradePacket {

	/* 功能号 */
	public final static int FUNCTION_ID = 9873;

	/**
	 * 生成一个新的可发送的请求包。
	 */
	public AgencyTransferRegister() {
		// Passes FUNCTION_ID to the TradePacket constructor, so the new packet carries function
		// number 9873.
		super(FUNCTION_ID);
	}

	public AgencyTransferRegister(byte[] b) {
		super(b);
		// Runs after super(b) has built the packet from the bytes; the int argument selects an
		// inherited int overload, not the setFunctionId(String) below.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 设置(bank_no)字段数据
	 * 
	 * @param bank_no
	 *            银行编号
	 */
	public void setBankNo(String bank_no) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("bank_no");
			// Only an empty dataset gets a new row, so calling setBankNo then setBankPassword
			// leaves one row: the first call appends it and the second sees a count of 1.
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("bank_no", bank_no);
		}
	}

	/**
	 * 设置(bank_password)字段数据
	 * 
	 * @param bank_password
	 *            银行密码
	 */
	public void setBankPassword(String bank_password) {
		// bank_password is its own column, written next to password; neither setter touches the
		// other's column.
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("bank_password");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("bank_password", bank_password);
		}
	}

	/**
	 * 设置(begin_date)字段数据
	 * 
	 * @param begin_date
	 *            开始日期
	 */
	public void setBeginDate(String begin_date) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("begin_date");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("begin_date", begin_date);
		}
	}

	/**
	 * 设置(branch_no)字段数据
	 * 
	 * @param branch_no
	 *            分支机构
	 */
	@Override
	public void setBranchNo(String branch_no) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("branch_no");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("branch_no", branch_no);
		}
	}

	/**
	 * 设置(client_id)字段数据
	 * 
	 * @param client_id
	 *            客户代码
	 */
	@Override
	public void setClientId(String client_id) {
		// Overrides the inherited client_id setter and follows the same column, row and write
		// steps.
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("client_id");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("client_id", client_id);
		}
	}

	/**
	 * 设置(end_date)字段数据
	 * 
	 * @param end_date
	 *            截止日期
	 */
	public void setEndDate(String end_date) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("end_date");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("end_date", end_date);
		}
	}

	/**
	 * 设置(function_id)字段数据
	 * 
	 * @param function_id
	 *            功能号
	 */
	public void setFunctionId(String function_id) {
		if (this.mBizDataset != null) {
			// Writes the function_id column as a string; this is separate from the int FUNCTION_ID
			// given to the constructors.
			this.mBizDataset.addColumn("function_id");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("function_id", function_id);
		}
	}

	/**
	 * 设置(fund_account)字段数据
	 * 
	 * @param fund_account
	 *            资金账号
	 */
	@Override
	public void setFundAccount(String fund_account) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("fund_account");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("fund_account", fund_account);
		}
	}

	/**
	 * 设置(hs_license)字段数据
	 * 
	 * @param hs_license
	 *            通行证
	 */
	public void setHsLicense(String hs_license) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("hs_license");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("hs_license", hs_license);
		}
	}

	/**
	 * 设置(identity_type)字段数据
	 * 
	 * @param identity_type
	 *            身份类型
	 */
	public void setIdentityType(String identity_type) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("identity_type");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("identity_type", identity_type);
		}
	}

	/**
	 * 设置(money_type)字段数据
	 * 
	 * @param money_type
	 *            币种代码
	 */
	public void setMoneyType(String money_type) {
		if (this.mBizDataset != null) {
			// money_type is written as given; this method does not check it against any list of
			// codes.
			this.mBizDataset.addColumn("money_type");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("money_type", money_type);
		}
	}

	/**
	 * 设置(op_branch_no)字段数据
	 * 
	 * @param op_branch_no
	 *            操作分支机构
	 */
	public void setOpBranchNo(String op_branch_no) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("op_branch_no");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("op_branch_no", op_branch_no);
		}
	}

	/**
	 * 设置(op_entrust_way)字段数据
	 * 
	 * @param op_entrust_way
	 *            委托方式
	 */
	@Override
	public void setOpEntrustWay(String op_entrust_way) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("op_entrust_way");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("op_entrust_way", op_entrust_way);
		}
	}

	/**
	 * 设置(op_station)字段数据
	 * 
	 * @param op_station
	 *            站点地址
	 */
	@Override
	public void setOpStation(String op_station) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("op_station");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("op_station", op_station);
		}
	}

	/**
	 * 设置(password)字段数据
	 * 
	 * @param password
	 *            密码
	 */
	@Override
	public void setPassword(String password) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("password");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("password", password);
		}
	}

	/**
	 * 设置(reserve_balance)字段数据
	 * 
	 * @param reserve_balance
	 *            目标证券余额(份额)
	 */
	public void setReserveBalance(String reserve_balance) {
		if (this.mBizDataset != null) {
			// reserve_balance arrives as a String, so an amount like "1000" is stored as text with
			// no numeric parsing here.
			this.mBizDataset.addColumn("reserve_balance");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("reserve_balance", reserve_balance);
		}
	}

	/**
	 * 设置(trans_status)字段数据
	 * 
	 * @param trans_status
	 *            服务状态
	 */
	public void setTransStatus(String trans_status) {
		if (this.mBizDataset != null) {
			// trans_status is sent from here, while the packet for function 9876 has a getter for
			// a column of the same name.
			this.mBizDataset.addColumn("trans_status");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("trans_status", trans_status);
		}
	}

	/**
	 * 获取(error_info)字段的值
	 * 
	 * @return 错误信息
	 */
	@Override
	public String getErrorInfo() {
		// Overrides the inherited getter; with a null mBizDataset it returns "" instead of reading
		// error_info.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("error_info") : "";
	}

	/**
	 * 获取(error_no)字段的值
	 * 
	 * @return 错误号
	 */
	public String getErrorNo() {
		// Returns error_no as text, or "" when there is no dataset.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("error_no") : "";
	}

}
