/*
 * TradePacket for function 301 that adds no request fields. The reply's enable_amount is read
 * through getEnableAmount as a String.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 可买数量查询
 */
public class BuyablePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 301;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public BuyablePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public BuyablePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取可用数量
	 */
	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}
}
