/*
 * Margin packet for function 9056 that looks up contracts. A request may carry compact_id, and the
 * parsed reply exposes the amount, id, exchange type, init date and stock account. The compact_id,
 * init_date and stock_account it returns use the same field names that RefinanceLoanAheadReturn
 * and RefinanceLoanAgreeRefer set.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_loan;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通出借合约查询
 */
public class RefinanceLoanContractQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9056;

	/**
	 * 构造请求包
	 */
	public RefinanceLoanContractQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceLoanContractQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getCompactAmount() {
		return getStringValue("compact_amount");
	}

	public String getCompactId() {
		return getStringValue("compact_id");
	}

	public String getExchangeType() {
		return getStringValue("exchange_type");
	}

	public String getInitDate() {
		return getStringValue("init_date");
	}

	public String getStockAccount() {
		return getStringValue("stock_account");
	}

	public void setCompactId(String value) {
		setStringValue("compact_id", value);
	}
}
