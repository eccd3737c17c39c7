/*
 * Adds client rights through function 207. The only request field is client_rights, the same key
 * SecuLoginPacket reads back from its login reply through getClientRights.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 客户增加权限（签约）
 */
public class CustomerAddAuthority extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 207;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CustomerAddAuthority(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CustomerAddAuthority() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置客户权限
	 */
	public void setClientRights(String clientRights) {
		setStringValue("client_rights", clientRights);
	}
}
