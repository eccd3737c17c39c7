/*
 * Futures-subsystem login packet for function 28017. The request writes account_content,
 * branch_no, comm_pwd, dyn_pwd, entrust_way, entrust_safety and input_content. The reply is read
 * through alert_info, branch_no, client_name, init_date, login_date and login_time, all as
 * strings. branch_no is used in both directions under one key.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 期货登录
 */
public class FutsLoginPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28017;

	/**
	 * 构造请求包
	 */
	public FutsLoginPacket() {
		super(IBizPacket.SYS_HS_TRADE_FUTURES, FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FutsLoginPacket(byte[] data) {
		super(data);
		// This is set after super(data), so the parsed login reply carries the futures subsystem
		// and 28017.
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_FUTURES);
		setFunctionId(FUNCTION_ID);
	}

	public String getAlertInfo() {
		return getStringValue("alert_info");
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

	public String getLoginDate() {
		return getStringValue("login_date");
	}

	public String getLoginTime() {
		return getStringValue("login_time");
	}

	public void setAccountContent(String value) {
		setStringValue("account_content", value);
	}

	public void setBranchNum(String value) {
		// The method name ends in Num, but the key written is branch_no, the same key getBranchNo
		// reads.
		setStringValue("branch_no", value);
	}

	public void setCommPwd(String value) {
		setStringValue("comm_pwd", value);
	}

	public void setDynPwd(String value) {
		setStringValue("dyn_pwd", value);
	}

	public void setEntrustWay(String value) {
		setStringValue("entrust_way", value);
	}

	public void setEtstSafety(String value) {
		// The method name is setEtstSafety, but the key written is entrust_safety.
		setStringValue("entrust_safety", value);
	}

	public void setInputContent(String value) {
		setStringValue("input_content", value);
	}
}
