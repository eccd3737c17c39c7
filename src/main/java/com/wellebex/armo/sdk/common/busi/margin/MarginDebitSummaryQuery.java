/*
 * Packet for function 705. The request sets a money type. The reply exposes enable and returnable
 * balances, fare, finance and interest debits, compact fare and interest, and the balance that
 * needs return, all as strings.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 负债汇总查询
 */
public class MarginDebitSummaryQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 705;

	/**
	 * 构造请求包
	 */
	public MarginDebitSummaryQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginDebitSummaryQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Each getter returns the raw reply string; this class does no amount arithmetic.
	 */
	public String getEnableBalance() {
		return getStringValue("enable_balance");
	}

	public String getEnableReturnBalance() {
		return getStringValue("enable_return_balance");
	}

	public String getFareDebit() {
		return getStringValue("fare_debit");
	}

	public String getFinCompactFare() {
		return getStringValue("fin_compact_fare");
	}

	public String getFinCompactInterest() {
		return getStringValue("fin_compact_interest");
	}

	public String getFinanceDebit() {
		return getStringValue("finance_debit");
	}

	public String getInterestDebit() {
		return getStringValue("interest_debit");
	}

	public String getNeedReturnBalance() {
		return getStringValue("need_return_balance");
	}

	public void setMoneyType(String value) {
		setStringValue("money_type", value);
	}
}
