/*
 * Query packet for function 7413 that has getters only. A request from the no-arg constructor
 * carries no fields set by this class. The reply is read through charge_type, fund_code,
 * fund_company and fund_name.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金行情查询
 */
public class FundQuoteQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7413;

	/**
	 * 构造请求包
	 */
	public FundQuoteQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundQuoteQuery(byte[] data) {
		super(data);
		// This is set after parsing, so the reply object carries 7413.
		setFunctionId(FUNCTION_ID);
	}

	public String getChargeType() {
		return getStringValue("charge_type");
	}

	public String getFundCode() {
		return getStringValue("fund_code");
	}

	public String getFundCompany() {
		return getStringValue("fund_company");
	}

	public String getFundName() {
		return getStringValue("fund_name");
	}
}
