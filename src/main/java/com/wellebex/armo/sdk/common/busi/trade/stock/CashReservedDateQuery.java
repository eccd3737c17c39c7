/*
 * Function 28413 looks up a reservation date. The request carries stock_code, and the reply's
 * valid_date is read by getValidDate, the same key that CashReservedRegPacket and
 * CashReservedEditPacket write.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 现金宝预约日期查询
 */
public class CashReservedDateQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28413;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CashReservedDateQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CashReservedDateQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置证券代码
	 */
	public void setStockCode(String stockCode) {
		setStringValue("stock_code", stockCode);
	}

	/**
	 * 获取有效日期
	 */
	public String getValidDate() {
		return getStringValue("valid_date");
	}
}
