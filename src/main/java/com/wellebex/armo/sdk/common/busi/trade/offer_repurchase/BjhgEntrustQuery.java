/*
 * Packet for function 7720 that declares no field accessors. Request and reply fields, if any, are
 * handled only through the inherited string accessors.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购当日委托查询
 */
public class BjhgEntrustQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7720;

	/**
	 * 构造请求包
	 */
	public BjhgEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public BjhgEntrustQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
