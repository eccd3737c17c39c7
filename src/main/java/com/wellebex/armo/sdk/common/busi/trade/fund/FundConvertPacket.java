/*
 * Request and reply packet for fund conversion, function 7405; the request carries fund_code,
 * trans_code, fund_company, trans_amount and charge_type, and the reply yields serial_no.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金转换
 */
public class FundConvertPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7405;

	/**
	 * 构造请求包
	 */
	public FundConvertPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundConvertPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getSerialNo() {
		return getStringValue("serial_no");
	}

	public void setChargeType(String value) {
		setStringValue("charge_type", value);
	}

	public void setFundCode(String value) {
		setStringValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setStringValue("fund_company", value);
	}

	public void setTransAmount(String value) {
		setStringValue("trans_amount", value);
	}

	/**
	 * Stored apart from fund_code, so the two codes are set independently.
	 */
	public void setTransCode(String value) {
		setStringValue("trans_code", value);
	}
}
