/*
 * Request packet for function 7703 that writes entrust_no and stock_account. entrust_no is the key
 * BjhgCommitPacket reads from its own reply, so that value can be passed in here.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购撤单
 */
public class BjhgCancelEntrustPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7703;

	/**
	 * 构造请求包
	 */
	public BjhgCancelEntrustPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public BjhgCancelEntrustPacket(byte[] data) {
		super(data);
		// This runs after parsing so that the reply object reports 7703.
		setFunctionId(FUNCTION_ID);
	}

	public void setEntrustNo(String value) {
		setStringValue("entrust_no", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}
}
