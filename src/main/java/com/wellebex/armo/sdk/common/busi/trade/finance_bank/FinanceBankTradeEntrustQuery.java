/*
 * Request and reply packet for bank wealth-management trade order queries, function 10353; it adds
 * no fields beyond those of the parent packet.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_bank;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行理财交易委托查询
 */
public class FinanceBankTradeEntrustQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10353;

	/**
	 * 构造请求包
	 */
	public FinanceBankTradeEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceBankTradeEntrustQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
