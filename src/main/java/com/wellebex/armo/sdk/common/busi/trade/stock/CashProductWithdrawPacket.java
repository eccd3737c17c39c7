/*
 * Wraps request and reply for function 28503. The no-argument constructor starts a request, and
 * the byte-array one parses a reply. The three setters store their arguments as strings under the
 * keys ofcash_balance, fund_code and expiry_date.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 现金宝预约取款
 */
public class CashProductWithdrawPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28503;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CashProductWithdrawPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CashProductWithdrawPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置保留金额
	 */
	public void setOfcashBalance(String ofcashBalance) {
		setStringValue("ofcash_balance", ofcashBalance);
	}

	/**
	 * 设置基金代码
	 */
	public void setFundCode(String fundCode) {
		setStringValue("fund_code", fundCode);
	}

	/**
	 * 设置有效期
	 */
	public void setExpiryDate(String expiryDate) {
		setStringValue("expiry_date", expiryDate);
	}
}
