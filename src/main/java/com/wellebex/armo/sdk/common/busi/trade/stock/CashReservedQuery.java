/*
 * Reads reservations with function 513. The reply exposes stock_code, reserve_balance and
 * valid_date, the keys that the registration and edit requests write, and the request side sets no
 * fields of its own.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 现金宝预约查询
 */
public class CashReservedQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 513;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CashReservedQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CashReservedQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取证券代码
	 */
	public String getStockCode() {
		return getStringValue("stock_code");
	}

	/**
	 * 获取预约金额
	 */
	public String getReserveBalance() {
		return getStringValue("reserve_balance");
	}

	/**
	 * 获取有效日期
	 */
	public String getValidDate() {
		return getStringValue("valid_date");
	}
}
