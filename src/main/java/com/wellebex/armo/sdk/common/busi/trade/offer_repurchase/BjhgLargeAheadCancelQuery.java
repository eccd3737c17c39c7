/*
 * Packet for function 28352 that declares no field accessors. Both directions rely on the
 * inherited string accessors and this function number alone.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 大额提前购回预约撤销查询
 */
public class BjhgLargeAheadCancelQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28352;

	/**
	 * 构造请求包
	 */
	public BjhgLargeAheadCancelQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public BjhgLargeAheadCancelQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
