/*
 * Synchronizes a dynamic password token through function 28011. The request names the account by
 * account_content and content_type, adds input_content and token_id, and passes two codes in
 * dyn_pwd1 and dyn_pwd2.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 动态口令同步
 */
public class TradeDynSynchronizePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28011;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public TradeDynSynchronizePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public TradeDynSynchronizePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置账号内容
	 */
	public void setAccountContent(String accountContent) {
		setStringValue("account_content", accountContent);
	}

	/**
	 * 设置令牌号
	 */
	public void setTokenId(String tokenId) {
		setStringValue("token_id", tokenId);
	}

	/**
	 * 设置动态口令1
	 */
	public void setDynPwd1(String dynPwd1) {
		// Uses two separate keys, dyn_pwd1 and dyn_pwd2, unlike the single dyn_pwd that
		// SecuLoginPacket.setDynPwd writes.
		setStringValue("dyn_pwd1", dynPwd1);
	}

	/**
	 * 设置动态口令2
	 */
	public void setDynPwd2(String dynPwd2) {
		setStringValue("dyn_pwd2", dynPwd2);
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
}
