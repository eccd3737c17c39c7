/*
 * Request packet for function 9603 that moves funds between two fund accounts. It writes
 * occur_balance, money_type, fund_account_out and fund_account_in. There are no getters, so reply
 * fields are read with getStringValue.
 */
package com.wellebex.armo.sdk.common.busi.trade.mixed_account;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 主辅资金账户资金划转
 */
public class MixAccoFundAllotPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9603;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MixAccoFundAllotPacket(byte[] buff) {
		super(buff);
		// This is set after super(buff) so that the parsed reply carries 9603.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MixAccoFundAllotPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置发生金额
	 */
	public void setOccurBalance(String occurBalance) {
		// The amount goes in as a string, and this class does no numeric check or formatting.
		setStringValue("occur_balance", occurBalance);
	}

	/**
	 * 设置币种
	 */
	public void setMoneyType(String moneyType) {
		setStringValue("money_type", moneyType);
	}

	/**
	 * 设置转出资金账号
	 */
	public void setFundAccountOut(String fundAccountOut) {
		setStringValue("fund_account_out", fundAccountOut);
	}

	/**
	 * 设置转入资金账号
	 */
	public void setFundAccountIn(String fundAccountIn) {
		setStringValue("fund_account_in", fundAccountIn);
	}
}
