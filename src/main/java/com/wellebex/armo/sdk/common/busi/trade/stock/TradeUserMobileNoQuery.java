/*
 * Builds the request for function 65040 from input, content-type and account fields, and reads the
 * mobile number and ID kind back from the parsed reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 用户手机号查询
 */
public class TradeUserMobileNoQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 65040;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public TradeUserMobileNoQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public TradeUserMobileNoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置输入内容
	 */
	public void setInputContent(String inputContent) {
		setStringValue("input_content", inputContent);
	}

	/**
	 * 设置账号类别
	 */
	public void setContentType(String contentType) {
		setStringValue("content_type", contentType);
	}

	/**
	 * 设置账号内容
	 */
	public void setAccountContent(String accountContent) {
		setStringValue("account_content", accountContent);
	}

	/**
	 * 获取手机号码
	 */
	public String getMobiletelephone() {
		return getStringValue("mobiletelephone");
	}

	/**
	 * 获取证件类别
	 */
	public String getIdKind() {
		// Returned as the raw field text; no mapping to a kind name is done here.
		return getStringValue("id_kind");
	}
}
