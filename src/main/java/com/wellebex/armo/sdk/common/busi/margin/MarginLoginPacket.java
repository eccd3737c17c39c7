/*
 * Builds the margin-account login request and reads its reply under function 200, storing every
 * value as a string keyed by its field name. The no-argument constructor starts an outgoing
 * request, and the set methods fill in the login inputs. The byte-array constructor wraps received
 * bytes, and the get methods read the returned fields. Storing, packing and parsing the values are
 * handled by MarginTradePacket and its parents.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 信用账户登录
 */
public class MarginLoginPacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 200;

	/**
	 * 构造请求包
	 */
	public MarginLoginPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginLoginPacket(byte[] data) {
		super(data);
		// The parent parses the bytes first, and only then is the function id set to 200, so a
		// packet built from a reply reports this class's function number.
		setFunctionId(FUNCTION_ID);
	}

	public String getAssetType() {
		return getStringValue("asset_type");
	}

	public String getBranchNo() {
		return getStringValue("branch_no");
	}

	public String getClientName() {
		return getStringValue("client_name");
	}

	public String getInitDate() {
		return getStringValue("init_date");
	}

	public String getLastLoginRegion() {
		return getStringValue("last_login_region");
	}

	public String getLastMacAddr() {
		return getStringValue("last_mac_addr");
	}

	public String getLastOpStation() {
		return getStringValue("last_op_station");
	}

	public String getLoginDate() {
		return getStringValue("login_date");
	}

	public String getLoginTime() {
		return getStringValue("login_time");
	}

	public String getUserParam1() {
		return getStringValue("user_param1");
	}

	public String getUserParam2() {
		return getStringValue("user_param2");
	}

	public String getUserParam3() {
		return getStringValue("user_param3");
	}

	public String getUserReserveMesg() {
		return getStringValue("user_reserve_mesg");
	}

	public void setAccountContent(String value) {
		setStringValue("account_content", value);
	}

	public void setCommPwd(String value) {
		setStringValue("comm_pwd", value);
	}

	/**
	 * This writes the key "comm_password", not the "comm_pwd" key that setCommPwd writes, so the
	 * two setters fill separate fields.
	 */
	public void setCommpassword(String value) {
		setStringValue("comm_password", value);
	}

	public void setContentType(String value) {
		setStringValue("content_type", value);
	}

	public void setDynPwd(String value) {
		setStringValue("dyn_pwd", value);
	}

	public void setEntrustSafety(String value) {
		setStringValue("entrust_safety", value);
	}

	public void setInputContent(String value) {
		setStringValue("input_content", value);
	}

	public void setMobCkCode(String value) {
		setStringValue("mob_ck_code", value);
	}
}
