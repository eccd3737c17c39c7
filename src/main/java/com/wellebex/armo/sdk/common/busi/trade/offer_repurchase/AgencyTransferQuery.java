/*
 * Builds the request for function number 9876 on top of TradePacket and reads named fields back
 * from the same packet. A caller makes it empty or from received bytes, fills request columns with
 * the set methods, and reads columns such as error_no, plan_type or trans_status with the get
 * methods. All accessors share one piece of state, the inherited mBizDataset: each setter names
 * its column, makes sure a row exists and writes the string, and each getter reads one column by
 * name. With a null mBizDataset, setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

/**
 * Declares no fields of its own beyond FUNCTION_ID; every value set or read lives in the inherited
 * mBizDataset.
 */
public class AgencyTransferQuery extends com.wellebex.armo.sdk.common.busi.trade.TradePacket {

	/* 功能号 */
	public final static int FUNCTION_ID = 9876;

	/**
	 * 生成一个新的可发送的请求包。
	 */
	public AgencyTransferQuery() {
		// Passes FUNCTION_ID to the TradePacket constructor, so a packet built this way carries
		// function number 9876.
		super(FUNCTION_ID);
	}

	public AgencyTransferQuery(byte[] b) {
		// The superclass builds the packet from b first, and the function number is applied only
		// after that, from FUNCTION_ID.
		super(b);
		// FUNCTION_ID is an int, so Java binds this call to an inherited int overload, not to the
		// setFunctionId(String) declared below.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 设置(bank_no)字段数据
	 * 
	 * @param bank_no
	 *            银行编号
	 */
	public void setBankNo(String bank_no) {
		// With a null dataset the value is dropped without any error, so a caller can't tell from
		// this method whether the field was set.
		if (this.mBizDataset != null) {
			// The column is named before the row check and the write, so updateString always
			// targets a column named in this same call.
			this.mBizDataset.addColumn("bank_no");
			// A row is appended only while the dataset has none: the first setter called, e.g.
			// setBankNo, creates it, and a following setBeginDate sees a count of 1 and appends
			// nothing, so a run of setter calls adds one row, not one per field.
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("bank_no", bank_no);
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
		// Overrides the inherited setter and uses the same column, row and write steps as the
		// other setters.
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("branch_no");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("branch_no", branch_no);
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
			// Writes function_id as a string column in mBizDataset; this is a separate path from
			// the int function number given to the constructors.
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
	 * 设置(hs_licence)字段数据
	 * 
	 * @param hs_licence
	 *            通行证
	 */
	public void setHsLicence(String hs_licence) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("hs_licence");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("hs_licence", hs_licence);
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
			// The password is written as the given string, with no check or transformation in this
			// method.
			this.mBizDataset.addColumn("password");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("password", password);
		}
	}

	/**
	 * 设置(plan_no)字段数据
	 * 
	 * @param plan_no
	 *            计划编号
	 */
	public void setPlanNo(String plan_no) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("plan_no");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("plan_no", plan_no);
		}
	}

	/**
	 * 设置(position_str)字段数据
	 * 
	 * @param position_str
	 *            定位串
	 */
	public void setPositionStr(String position_str) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("position_str");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("position_str", position_str);
		}
	}

	/**
	 * 设置(request_num)字段数据
	 * 
	 * @param request_num
	 *            请求数
	 */
	public void setRequestNum(String request_num) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("request_num");
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			// request_num is taken as a String, so this method does no numeric check; a value like
			// "abc" is written just as "50" would be.
			this.mBizDataset.updateString("request_num", request_num);
		}
	}

	/**
	 * 获取(bank_name)字段的值
	 * 
	 * @return 银行名称
	 */
	public String getBankName() {
		// Returns "" rather than null when mBizDataset is null, so callers can't use this value
		// alone to tell a missing dataset from an empty bank_name.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("bank_name") : "";
	}

	/**
	 * 获取(error_info)字段的值
	 * 
	 * @return 错误信息
	 */
	@Override
	public String getErrorInfo() {
		// Overrides the inherited getter to read error_info straight from mBizDataset, with the
		// same empty-string fallback.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("error_info") : "";
	}

	/**
	 * 获取(error_no)字段的值
	 * 
	 * @return 错误号
	 */
	public String getErrorNo() {
		// error_no comes back as a String, so callers compare or parse it as text.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("error_no") : "";
	}

	/**
	 * 获取(init_date)字段的值
	 * 
	 * @return 发起日期
	 */
	public String getInitDate() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("init_date") : "";
	}

	/**
	 * 获取(plan_type)字段的值
	 * 
	 * @return 计划类型
	 */
	public String getPlanType() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("plan_type") : "";
	}

	/**
	 * 获取(plan_type_name)字段的值
	 * 
	 * @return 计划类型名称
	 */
	public String getPlanTypeName() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("plan_type_name") : "";
	}

	/**
	 * 获取(reserve_balance)字段的值
	 * 
	 * @return 目标证券余额
	 */
	public String getReserveBalance() {
		// reserve_balance is returned as text; parse it before doing arithmetic with it.
		return this.mBizDataset != null ? this.mBizDataset
				.getString("reserve_balance") : "";
	}

	/**
	 * 获取(trans_status)字段的值
	 * 
	 * @return 划拨状态
	 */
	public String getTransStatus() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("trans_status") : "";
	}

	/**
	 * 获取(trans_status_name)字段的值
	 * 
	 * @return 划拨状态名称
	 */
	public String getTransStatusName() {
		return this.mBizDataset != null ? this.mBizDataset
				.getString("trans_status_name") : "";
	}

}
