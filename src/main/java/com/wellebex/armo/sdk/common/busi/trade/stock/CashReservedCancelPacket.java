/*
 * Cancels a reservation through function 512 and takes only the stock code as a request field. A
 * reply is parsed from bytes but has no getters here, so it is read through TradePacket alone.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 现金宝预约取消
 */
public class CashReservedCancelPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 512;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CashReservedCancelPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CashReservedCancelPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置证券代码
	 */
	public void setStockCode(String stockCode) {
		setStringValue("stock_code", stockCode);
	}
}
