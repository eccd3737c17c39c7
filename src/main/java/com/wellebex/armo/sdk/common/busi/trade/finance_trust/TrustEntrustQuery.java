/*
 * Request and reply packet for trust order queries, function 8152, with no fields beyond those of
 * the parent packet.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_trust;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 信托委托查询
 */
public class TrustEntrustQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 8152;

	/**
	 * 构造请求包
	 */
	public TrustEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public TrustEntrustQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
