/*
 * Cancels an order through function 304. It declares no field setters or getters, so building a
 * request or reading a reply relies entirely on TradePacket.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 委托撤单
 */
public class EntrustWithDrawPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 304;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public EntrustWithDrawPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public EntrustWithDrawPacket() {
		super(FUNCTION_ID);
	}
}
