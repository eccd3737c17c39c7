/*
 * Futures-subsystem packet for function 28018 that writes old_password, new_password,
 * new_password_check and password_type. The class does not compare new_password with
 * new_password_check, so both values go out exactly as given.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 期货修改密码
 */
public class FutsModifyClientPasswdPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28018;

	/**
	 * 构造请求包
	 */
	public FutsModifyClientPasswdPacket() {
		super(IBizPacket.SYS_HS_TRADE_FUTURES, FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FutsModifyClientPasswdPacket(byte[] data) {
		super(data);
		// Both tags are set after parsing, so the reply reports futures and 28018.
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_FUTURES);
		setFunctionId(FUNCTION_ID);
	}

	public void setNewPassword(String value) {
		setStringValue("new_password", value);
	}

	public void setNewPasswordCheck(String value) {
		setStringValue("new_password_check", value);
	}

	public void setOldPassword(String value) {
		setStringValue("old_password", value);
	}

	public void setPasswordType(String value) {
		setStringValue("password_type", value);
	}
}
