/*
 * Queries the shares held in a bank wealth-management product, function 10351: set prod_code on
 * the request, then read enable_amount from the parsed reply as a string.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_bank;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行理财份额查询
 */
public class FinanceBankLotQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10351;

	/**
	 * 构造请求包
	 */
	public FinanceBankLotQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceBankLotQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}

	public void setProdCode(String value) {
		setStringValue("prod_code", value);
	}
}
