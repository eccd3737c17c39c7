/*
 * Registers a reservation through function 28412. A request stores valid_date, reserve_balance and
 * stock_code, and a date read from CashReservedDateQuery can be passed straight to setValidDate
 * because both use the valid_date key.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 现金宝预约登记
 */
public class CashReservedRegPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28412;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CashReservedRegPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CashReservedRegPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置有效日期
	 */
	public void setValidDate(String validDate) {
		setStringValue("valid_date", validDate);
	}

	/**
	 * 设置预约金额
	 */
	public void setReserveBalance(String reserveBalance) {
		setStringValue("reserve_balance", reserveBalance);
	}

	/**
	 * 设置证券代码
	 */
	public void setStockCode(String stockCode) {
		setStringValue("stock_code", stockCode);
	}
}
