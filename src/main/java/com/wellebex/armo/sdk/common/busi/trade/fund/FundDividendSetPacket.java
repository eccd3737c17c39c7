/*
 * Request packet for function 7406 that writes six string fields: charge_type, div_flag,
 * fund_code, fund_company, stock_account and trans_account. It has no getters, so any reply field
 * has to be read with getStringValue.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金分红方式设置
 */
public class FundDividendSetPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7406;

	/**
	 * 构造请求包
	 */
	public FundDividendSetPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundDividendSetPacket(byte[] data) {
		super(data);
		// This runs after super(data), so a packet built from reply bytes ends up tagged with
		// 7406.
		setFunctionId(FUNCTION_ID);
	}

	public void setChargeType(String value) {
		setStringValue("charge_type", value);
	}

	public void setDivFlag(String value) {
		setStringValue("div_flag", value);
	}

	public void setFundCode(String value) {
		setStringValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setStringValue("fund_company", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setTransAccount(String value) {
		setStringValue("trans_account", value);
	}
}
