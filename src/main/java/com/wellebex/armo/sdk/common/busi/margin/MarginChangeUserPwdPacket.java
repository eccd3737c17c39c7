/*
 * Packet for function 201 that sends old password, new password, its check copy and a password
 * type as string fields.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 信用账户修改密码
 */
public class MarginChangeUserPwdPacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 201;

	/**
	 * 构造请求包
	 */
	public MarginChangeUserPwdPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginChangeUserPwdPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setNewPassword(String value) {
		setStringValue("new_password", value);
	}

	/**
	 * Nothing here compares the check value with the new password; both are passed on as given.
	 */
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
