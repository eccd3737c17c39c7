/*
 * Request and reply packet for fund account queries, function 7414; the only input field is
 * fund_company.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金账户查询
 */
public class FundAccountInfoQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7414;

	/**
	 * 构造请求包
	 */
	public FundAccountInfoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundAccountInfoQuery(byte[] data) {
		super(data);
		// Reasserts function 7414 on a packet parsed from reply bytes.
		setFunctionId(FUNCTION_ID);
	}

	public void setFundCompany(String value) {
		setStringValue("fund_company", value);
	}
}
