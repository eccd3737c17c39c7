/*
 * TradePacket for function 7473. The request names a fund by code and company and gives an amount,
 * and it sets no account fields, unlike the sign-up packets.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 现金宝赎回
 */
public class CashProductRedeemPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7473;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CashProductRedeemPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CashProductRedeemPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置基金代码
	 */
	public void setFundCode(String fundCode) {
		setStringValue("fund_code", fundCode);
	}

	/**
	 * 设置基金公司
	 */
	public void setFundCompany(String fundCompany) {
		setStringValue("fund_company", fundCompany);
	}

	/**
	 * 设置委托数量
	 */
	public void setEntrustAmount(String entrustAmount) {
		// The amount is sent as the given String without conversion.
		setStringValue("entrust_amount", entrustAmount);
	}
}
