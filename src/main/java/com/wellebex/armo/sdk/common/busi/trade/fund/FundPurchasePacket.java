/*
 * Request packet for function 7401 that writes balance, charge_type, dividend_flag, fund_code,
 * fund_company and risk_flag. FundSubscribePacket writes the same six keys and differs only in its
 * function number, 7402. Picking the wrong class therefore sends identical fields to the other
 * function.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金认购
 */
public class FundPurchasePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7401;

	/**
	 * 构造请求包
	 */
	public FundPurchasePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundPurchasePacket(byte[] data) {
		super(data);
		// This runs after super(data) so that a parsed reply reports 7401.
		setFunctionId(FUNCTION_ID);
	}

	public void setBalance(String value) {
		setStringValue("balance", value);
	}

	public void setChargeType(String value) {
		setStringValue("charge_type", value);
	}

	public void setDividendFlag(String value) {
		setStringValue("dividend_flag", value);
	}

	public void setFundCode(String value) {
		setStringValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setStringValue("fund_company", value);
	}

	public void setRiskFlag(String value) {
		setStringValue("risk_flag", value);
	}
}
