/*
 * TradePacket for function 304. The caller sets entrust_no and stock_account on a new request to
 * name the order being cancelled, then wraps the answer with the byte constructor.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 委托撤单
 */
public class CancelEntrustPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 304;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CancelEntrustPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CancelEntrustPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置委托编号
	 */
	public void setEntrustNo(String entrustNo) {
		setStringValue("entrust_no", entrustNo);
	}

	/**
	 * 设置股东账号
	 */
	public void setStockAccount(String stockAccount) {
		setStringValue("stock_account", stockAccount);
	}
}
