/*
 * Changes a password through function 201. The request carries the old password, the new one, its
 * repeat and the password type, each stored as a string under its own key.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 修改密码
 */
public class ModifyPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 201;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public ModifyPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public ModifyPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置新密码
	 */
	public void setNewPwd(String newPwd) {
		setStringValue("new_pwd", newPwd);
	}

	/**
	 * 设置确认新密码
	 */
	public void setNewPwdCheck(String newPwdCheck) {
		// Stored beside new_pwd; the two values are not compared here.
		setStringValue("new_pwd_check", newPwdCheck);
	}

	/**
	 * 设置原密码
	 */
	public void setOldPwd(String oldPwd) {
		setStringValue("old_pwd", oldPwd);
	}

	/**
	 * 设置密码类别
	 */
	public void setPwdType(String pwdType) {
		setStringValue("pwd_type", pwdType);
	}
}
