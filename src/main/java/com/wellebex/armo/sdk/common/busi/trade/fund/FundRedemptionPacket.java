/*
 * Request packet for function 7403 that writes amount, charge_type, exceedflag, fund_code and
 * fund_company. There are no getters, so reply data is read with getStringValue.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金赎回
 */
public class FundRedemptionPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7403;

	/**
	 * 构造请求包
	 */
	public FundRedemptionPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundRedemptionPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setAmount(String value) {
		setStringValue("amount", value);
	}

	public void setChargeType(String value) {
		setStringValue("charge_type", value);
	}

	public void setExceedflag(String value) {
		// The key exceedflag is written as one word with no underscore, unlike the other keys in
		// this class.
		setStringValue("exceedflag", value);
	}

	public void setFundCode(String value) {
		setStringValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setStringValue("fund_company", value);
	}
}
