/*
 * Function 7423 in both directions. The request writes business_flag, fund_code and fund_company.
 * The reply is read through enable_flag and risk_flag. risk_flag is the same key that
 * FundPurchasePacket and FundSubscribePacket write on their requests.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金交易风险匹配
 */
public class FundTradeRiskPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7423;

	/**
	 * 构造请求包
	 */
	public FundTradeRiskPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundTradeRiskPacket(byte[] data) {
		super(data);
		// This runs after super(data), so the parsed packet carries 7423.
		setFunctionId(FUNCTION_ID);
	}

	public String getEnableFlag() {
		return getStringValue("enable_flag");
	}

	public String getRiskFlag() {
		return getStringValue("risk_flag");
	}

	public void setBusinessFlag(String value) {
		setStringValue("business_flag", value);
	}

	public void setFundCode(String value) {
		setStringValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setStringValue("fund_company", value);
	}
}
