/*
 * Looks up a service product by code under function 10000: set prod_code and send, then read name,
 * term, issue price, prodta_no and the e-contract flag and content from the parsed reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_service;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 服务产品代码查询
 */
public class FinanceServiceCodeQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10000;

	/**
	 * 构造请求包
	 */
	public FinanceServiceCodeQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceServiceCodeQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getEcontractContent() {
		return getStringValue("econtract_content");
	}

	public String getEcontractFlag() {
		return getStringValue("econtract_flag");
	}

	/**
	 * The issue price comes back as text, and any numeric parsing is left to the caller.
	 */
	public String getIssuePrice() {
		return getStringValue("issue_price");
	}

	public String getProdName() {
		return getStringValue("prod_name");
	}

	public String getProdTerm() {
		return getStringValue("prod_term");
	}

	public String getProdtaNo() {
		return getStringValue("prodta_no");
	}

	public void setProdCode(String value) {
		setStringValue("prod_code", value);
	}
}
