/*
 * Wraps function 1506 in the other-market subsystem: a request that carries account, terminal and
 * session fields, and a reply whose columns describe deals (contract, direction, amount, average
 * price, time, numbers). An outgoing request is built with the no-argument constructor and filled
 * through the setters. A received buffer is wrapped with the byte-array constructor and read
 * through the getters. Setters and getters share the inherited mBizDataset, and each one tolerates
 * a null dataset: a setter then does nothing, and a getter returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

public class OtherTodayDealQuery extends OtherTradeMarketPacket {
	// 功能号
	public final static int FUNCTION_ID = 1506;

	/**
	 * Wraps a received buffer. setFunctionId runs after the parent constructor, so 1506 is the
	 * function number held afterwards, whatever the parent set from the buffer.
	 */
	public OtherTodayDealQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

    /**
     * <p>
     * OtherTodayDealQuery构造函数
     * </p>
     */
	public OtherTodayDealQuery() {
		// Builds an empty request. The function number goes up through OtherTradeMarketPacket,
		// which also fixes the SYS_HS_OTHER subsystem.
		super(FUNCTION_ID);
	}

	/**
	 * 设置营业部代码功能号:1506 业务参数
	 */
	public void setBranchNo(String branch_no) {
		// Every setter in this class follows this pattern. With a null dataset the value is
		// dropped silently. Otherwise the column is declared, a row is appended only when the
		// dataset has none, and the value is written. Because the append depends on a zero row
		// count, the first setter called creates the one row, and later setters, in any order,
		// reuse it rather than adding rows.
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("branch_no", branch_no);
		}
	}

	/**
	 * 设置客户代码功能号:1506 业务参数
	 */
	public void setClientId(String client_id) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_id", client_id);
		}
	}

	/**
	 * 设置客户端版本号功能号:1506 业务参数
	 */
	public void setClientVer(String client_ver) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("client_ver", client_ver);
		}
	}

	/**
	 * 设置CPUID功能号:1506 业务参数
	 */
	public void setCpuid(String cpuid) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("cpuid");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cpuid", cpuid);
		}
	}

	/**
	 * 设置硬盘序列号功能号:1506 业务参数
	 */
	public void setDiskSerialId(String disk_serial_id) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("disk_serial_id");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("disk_serial_id", disk_serial_id);
		}
	}

	/**
	 * 设置数字签名功能号:1506 业务参数
	 */
	public void setEntrustSafety(String entrust_safety) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_safety", entrust_safety);
		}
	}

	/**
	 * 设置委托方式功能号:1506 业务参数
	 */
	public void setEntrustWay(String entrust_way) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_way");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_way", entrust_way);
		}
	}

	/**
	 * 设置资金账号功能号:1506 业务参数
	 */
	public void setFundAccount(String fund_account) {
		// Like every field here, the account is passed as text, and no format check is made before
		// it is stored.
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_account", fund_account);
		}
	}

	/**
	 * 设置MAC地址功能号:1506 业务参数
	 */
	public void setMacAddr(String mac_addr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mac_addr", mac_addr);
		}
	}

	/**
	 * 设置CDMA手机号码功能号:1506 业务参数
	 */
	public void setMobileCode(String mobile_code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("mobile_code", mobile_code);
		}
	}

	/**
	 * 设置op_station功能号:1506 业务参数
	 */
	public void setOpStation(String op_station) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_station", op_station);
		}
	}

	/**
	 * 设置密码功能号:1506 业务参数
	 */
	public void setPassword(String password) {
		// The password is stored as the plain string given, in the same row as the other request
		// fields.
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("password", password);
		}
	}

	/**
	 * 设置定位串功能号:1506 业务参数
	 */
	public void setPositionStr(String position_str) {
		// Writes the position_str column, the same column name that getPositionStr reads.
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", position_str);
		}
	}

	/**
	 * 设置请求数量功能号:1506 业务参数
	 */
	public void setRequestNum(String request_num) {
		// The count is taken as a String, like every other field, and no numeric check is made
		// here: "50" is stored as the text "50", and "abc" is stored just as readily.
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", request_num);
		}
	}

	/**
	 * 设置安全信息功能号:1506 业务参数
	 */
	public void setSafetyInfo(String safety_info) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("safety_info");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("safety_info", safety_info);
		}
	}

	/**
	 * 设置会话序号功能号:1506 业务参数
	 */
	public void setSessionNo(String session_no) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("session_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("session_no", session_no);
		}
	}

	/**
	 * 设置用户私有数据功能号:1506 业务参数
	 */
	public void setUserData(String user_data) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("user_data");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("user_data", user_data);
		}
	}

	/**
	 * 设置版本号功能号:1506 业务参数
	 */
	public void setVersion(String version) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("version", version);
		}
	}

	/**
	 * 获取每手数量功能号:1506 返回参数。
	 */
	public String getAmountPerHand() {
		// Every getter in this class follows this pattern. A null dataset yields an empty string.
		// Otherwise the result is whatever getString returns for the column, with no further
		// check. This differs from the carbon packets, whose getters also turn a null or empty
		// value into "".
		return mBizDataset != null ? mBizDataset.getString("amount_per_hand")
				: "";
	}

	/**
	 * 获取成交数量功能号:1506 返回参数。
	 */
	public String getBusinessAmount() {
		// The deal amount comes back as text, and callers must parse it themselves.
		return mBizDataset != null ? mBizDataset.getString("business_amount")
				: "";
	}

	/**
	 * 获取成交时间功能号:1506 返回参数。
	 */
	public String getBusinessTime() {
		return mBizDataset != null ? mBizDataset.getString("business_time")
				: "";
	}

	/**
	 * 获取合约代码功能号:1506 返回参数。
	 */
	public String getContractCode() {
		return mBizDataset != null ? mBizDataset.getString("contract_code")
				: "";
	}

	/**
	 * 获取合约名称功能号:1506 返回参数。
	 */
	public String getContractName() {
		return mBizDataset != null ? mBizDataset.getString("contract_name")
				: "";
	}

	/**
	 * 获取委托方向功能号:1506 返回参数。
	 */
	public String getEntrustBs() {
		return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";
	}

	/**
	 * 获取委托方向名称功能号:1506 返回参数。
	 */
	public String getEntrustBsName() {
		return mBizDataset != null ? mBizDataset.getString("entrust_bs_name")
				: "";
	}

	/**
	 * 获取委托序号功能号:1506 返回参数。
	 */
	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 获取交易市场功能号:1506 返回参数。
	 */
	public String getExchangeName() {
		return mBizDataset != null ? mBizDataset.getString("exchange_name")
				: "";
	}

	/**
	 * 获取冻结总金额功能号:1506 返回参数。
	 */
	public String getFrozenFare() {
		return mBizDataset != null ? mBizDataset.getString("frozen_fare") : "";
	}

	/**
	 * 获取成交编号功能号:1506 返回参数。
	 */
	public String getFutuBusinessNo() {
		return mBizDataset != null ? mBizDataset.getString("futu_business_no")
				: "";
	}

	/**
	 * 获取成交均价功能号:1506 返回参数。
	 */
	public String getFutuBusinessPrice() {
		// The average deal price is also returned unparsed, as the text in the futu_business_price
		// column.
		return mBizDataset != null ? mBizDataset
				.getString("futu_business_price") : "";
	}

	/**
	 * 获取期货委托类型功能号:1506 返回参数。
	 */
	public String getFutuEntrustType() {
		return mBizDataset != null ? mBizDataset.getString("futu_entrust_type")
				: "";
	}

	/**
	 * 获取期货委托类型名称功能号:1506 返回参数。
	 */
	public String getFutuEntrustTypeName() {
		return mBizDataset != null ? mBizDataset
				.getString("futu_entrust_type_name") : "";
	}

	/**
	 * 获取期货交易市场功能号:1506 返回参数。
	 */
	public String getFutuExchType() {
		return mBizDataset != null ? mBizDataset.getString("futu_exch_type")
				: "";
	}

	/**
	 * 获取期货账号功能号:1506 返回参数。
	 */
	public String getFuturesAccount() {
		return mBizDataset != null ? mBizDataset.getString("futures_account")
				: "";
	}

	/**
	 * 获取期货方向功能号:1506 返回参数。
	 */
	public String getFuturesDirection() {
		return mBizDataset != null ? mBizDataset
				.getString("futures_direction") : "";
	}

	/**
	 * 获取期货方向名称功能号:1506 返回参数。
	 */
	public String getFuturesDirectionName() {
		return mBizDataset != null ? mBizDataset
				.getString("futures_direction_name") : "";
	}

	/**
	 * 获取委托日期功能号:1506 返回参数。
	 */
	public String getInitDate() {
		// The date is returned as the raw column text, and no date parsing happens here.
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * 获取货币类别功能号:1506 返回参数。
	 */
	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * 获取客户定位串功能号:1506 返回参数。
	 */
	public String getPositionStr() {
		// Reads the same column name that setPositionStr writes.
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * 获取委托流水号功能号:1506 返回参数。
	 */
	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}

}
