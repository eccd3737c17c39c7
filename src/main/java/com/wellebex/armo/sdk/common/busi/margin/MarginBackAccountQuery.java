/*
 * Packet for function 452. A request sets bank number and money type. The reply exposes bank
 * account, name, number, password requirement, money type and a showpassword value, all as
 * strings.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 两融银行账户查询
 */
public class MarginBackAccountQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 452;

	/**
	 * 构造请求包
	 */
	public MarginBackAccountQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginBackAccountQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getBankAccount() {
		return getStringValue("bank_account");
	}

	public String getBankName() {
		return getStringValue("bank_name");
	}

	public String getBankNo() {
		return getStringValue("bank_no");
	}

	/**
	 * Returned as the raw string from the reply; callers must interpret the value.
	 */
	public String getBankPasswordRequire() {
		return getStringValue("bank_password_require");
	}

	public String getMoneyType() {
		return getStringValue("money_type");
	}

	public String getShowpassword() {
		return getStringValue("showpassword");
	}

	public void setBankNo(String value) {
		setStringValue("bank_no", value);
	}

	public void setMoneyType(String value) {
		setStringValue("money_type", value);
	}
}
