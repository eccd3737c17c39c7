/*
 * Requests an SMS login code through function 28013. The request carries identity number and kind,
 * mobile phone, code type and safety mode, and no reply getter is declared here.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 登录短信验证码生成
 */
public class TradeLoginSmsGeneratePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28013;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public TradeLoginSmsGeneratePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public TradeLoginSmsGeneratePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置证件号码
	 */
	public void setIdNo(String idNo) {
		setStringValue("id_no", idNo);
	}

	/**
	 * 设置证件类别
	 */
	public void setIdKind(String idKind) {
		setStringValue("id_kind", idKind);
	}

	/**
	 * 设置手机号码
	 */
	public void setMobiletelephone(String mobiletelephone) {
		// Writes mobiletelephone, the key QueryUserInfo.getMobilePhone reads.
		setStringValue("mobiletelephone", mobiletelephone);
	}

	/**
	 * 设置验证码类别
	 */
	public void setAuthCodeType(String authCodeType) {
		setStringValue("auth_code_type", authCodeType);
	}

	/**
	 * 设置安全方式
	 */
	public void setEntrustSafety(String entrustSafety) {
		// entrust_safety is also the key SecuLoginPacket.setEtstSafety writes.
		setStringValue("entrust_safety", entrustSafety);
	}
}
