/*
 * Request packet for function 7418 that writes five string fields: action_in, fund_company,
 * mobile_code, session_no and user_data. It declares no getters, so reply values are read with
 * getStringValue.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金开户
 */
public class FundOpenAccountPakcet extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7418;

	/**
	 * 构造请求包
	 */
	public FundOpenAccountPakcet() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundOpenAccountPakcet(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setActionIn(String value) {
		setStringValue("action_in", value);
	}

	public void setFundCompany(String value) {
		setStringValue("fund_company", value);
	}

	public void setMobileCode(String value) {
		setStringValue("mobile_code", value);
	}

	public void setSessionNum(String value) {
		// The method name ends in Num, but the key it writes is session_no.
		setStringValue("session_no", value);
	}

	public void setUserData(String value) {
		setStringValue("user_data", value);
	}
}
