/*
 * Request and reply packet for fund company queries, function 7417; it sets no inputs and reads
 * fund_company and exchange_name from the parsed reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金公司查询
 */
public class FundCompanyQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7417;

	/**
	 * 构造请求包
	 */
	public FundCompanyQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundCompanyQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getExchangeName() {
		return getStringValue("exchange_name");
	}

	public String getFundCompany() {
		return getStringValue("fund_company");
	}
}
