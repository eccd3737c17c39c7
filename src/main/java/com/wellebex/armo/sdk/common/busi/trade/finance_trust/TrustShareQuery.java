/*
 * Request and reply packet for trust share queries, function 8151, with no fields beyond those of
 * the parent packet.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_trust;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 信托份额查询
 */
public class TrustShareQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 8151;

	/**
	 * 构造请求包
	 */
	public TrustShareQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public TrustShareQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
