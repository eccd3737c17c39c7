/*
 * Builds and reads the packet for function 9195, a history query of option delivery records. The
 * request fields are start date, end date, stock code, position string and request count. All are
 * written as strings into one shared row of the inherited mBizDataset. The reply exposes pairs of
 * a net amount and a resulting balance, such as clear_amount with clear_balance or short_amount
 * with short_balance. Getters read these and return an empty string when no dataset exists.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 
 * 9195 OPT_EXERCISE_DELIVERY_HISTROY_QUERY–期权交割单查询
 * 
 */
public class OptionExeDeliveryHistroyQuery extends OptionTradePacket {
	public static final int FUNCTION_ID = 9195;

	/**
	 * 新建包
	 */
	public OptionExeDeliveryHistroyQuery() {
		// Tags an outgoing request with 9195.
		super(FUNCTION_ID);
	}

	/**
	 * 接收包
	 */
	public OptionExeDeliveryHistroyQuery(byte[] abyBuff) {
		super(abyBuff);
		// Applied after base parsing, so a received packet carries 9195.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 截止日期
	 */
	public void setEndDate(String data) {
		// Silently skips when mBizDataset is null. Otherwise only the first setter call appends a
		// row, and later calls write into that same row.
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", data);
		}
	}

	/**
	 * 定位串
	 */
	public void setPositionStr(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", data);
		}
	}

	/**
	 * 请求个数
	 */
	public void setRequestNum(String data) {
		if (mBizDataset != null) {
			// The count travels as a string such as "30"; no range check is made here.
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", data);
		}
	}

	/**
	 * 起始日期
	 */
	public void setStartDate(String data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("start_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("start_date", data);
		}
	}

	/**
	 * 证券代码
	 */
	public void setStockCode(String data) {
		// stock_code is both set here and read by getStockCode, so request and reply share this
		// column.
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", data);
		}
	}

	/**
	 * 调前结余
	 */
	public String getAdjustBalance() {
		// Amounts and balances come back as raw strings, and this class does no arithmetic on
		// them; callers parse them themselves.
		return (mBizDataset != null) ? mBizDataset.getString("adjust_balance"): "";
	}

	/**
	 * 营业部代码
	 */
	public String getBranchNo() {
		return (mBizDataset != null) ? mBizDataset.getString("branch_no") : "";
	}

	/**
	 * 净调整
	 */
	public String getClearAmount() {
		// clear_amount is read independently of clear_balance; the class does not check that the
		// pair is consistent.
		return (mBizDataset != null) ? mBizDataset.getString("clear_amount") : "";
	}

	/**
	 * 调后结余
	 */
	public String getClearBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("clear_balance"): "";
	}

	/**
	 * 客户号
	 */
	public String getClientId() {
		return (mBizDataset != null) ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * 交易类型
	 */
	public String getExchangeType() {
		return (mBizDataset != null) ? mBizDataset.getString("exchange_type"): "";
	}

	/**
	 * 资金账号
	 */
	public String getFundAccount() {
		return (mBizDataset != null) ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * 初始日期
	 */
	public String getInitDate() {
		return (mBizDataset != null) ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * 客户期权账号
	 */
	public String getOptionAccount() {
		return (mBizDataset != null) ? mBizDataset.getString("option_account")
				: "";
	}

	/**
	 * 定位串
	 */
	public String getPositionStr() {
		return (mBizDataset != null) ? mBizDataset.getString("position_str")
				: "";
	}

	/**
	 * 净划转
	 */
	public String getReturnAmount() {
		return (mBizDataset != null) ? mBizDataset.getString("return_amount")
				: "";
	}

	/**
	 * 划转后结余
	 */
	public String getReturnBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("return_balance")
				: "";
	}

	/**
	 * 净交割
	 */
	public String getSettleAmount() {
		return (mBizDataset != null) ? mBizDataset.getString("settle_amount")
				: "";
	}

	/**
	 * 交收后结余
	 */
	public String getSettleBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("settle_balance")
				: "";
	}

	/**
	 * 净垫券
	 */
	public String getShortAmount() {
		return (mBizDataset != null) ? mBizDataset.getString("short_amount")
				: "";
	}

	/**
	 * 垫券后结余
	 */
	public String getShortBalance() {
		return (mBizDataset != null) ? mBizDataset.getString("short_balance")
				: "";
	}

	/**
	 * 证券代码
	 */
	public String getStockCode() {
		return (mBizDataset != null) ? mBizDataset.getString("stock_code") : "";
	}

	/**
	 * 证券类型
	 */
	public String getStockType() {
		return (mBizDataset != null) ? mBizDataset.getString("stock_type") : "";
	}

	/**
	 * 净处理金额
	 */
	public String getTreatAmount() {
		return (mBizDataset != null) ? mBizDataset.getString("treat_amount")
				: "";
	}

}
