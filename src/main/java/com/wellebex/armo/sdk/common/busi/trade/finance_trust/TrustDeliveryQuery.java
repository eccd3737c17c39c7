/*
 * Request and reply packet for trust delivery queries, function 8154, with no fields beyond those
 * of the parent packet.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_trust;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 信托交割查询
 */
public class TrustDeliveryQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 8154;

	/**
	 * 构造请求包
	 */
	public TrustDeliveryQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public TrustDeliveryQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
