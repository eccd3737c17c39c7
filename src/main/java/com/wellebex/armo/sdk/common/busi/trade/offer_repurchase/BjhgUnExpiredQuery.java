/*
 * Wraps trade function 7721 as a TradePacket. A request is built with the empty constructor and
 * one flag, written under advance_buy_flag.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购未到期查询
 */
public class BjhgUnExpiredQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7721;

	/**
	 * 构造请求包
	 */
	public BjhgUnExpiredQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public BjhgUnExpiredQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setAdvanceBuyFlag(String value) {
		setStringValue("advance_buy_flag", value);
	}
}
