/*
 * Request and reply packet for cancelling a fund order, function 7404; the order is picked only by
 * its entrust_no.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金撤单
 */
public class FundCancelEntrustPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7404;

	/**
	 * 构造请求包
	 */
	public FundCancelEntrustPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundCancelEntrustPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setEntrustNo(String value) {
		setStringValue("entrust_no", value);
	}
}
