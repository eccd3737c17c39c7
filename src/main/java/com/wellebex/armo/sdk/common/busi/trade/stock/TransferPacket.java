/*
 * Builds the bank-securities transfer request for function 500. Setters fill in the currency,
 * direction, amount, bank account and code, and the bank and fund passwords, each as a string wire
 * field.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银证转账
 */
public class TransferPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 500;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public TransferPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public TransferPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置币种
	 */
	public void setMoneyType(String moneyType) {
		setStringValue("money_type", moneyType);
	}

	/**
	 * 设置转账方向
	 */
	public void setTransferDirection(String transferDirection) {
		setStringValue("transfer_direction", transferDirection);
	}

	/**
	 * 设置发生金额
	 */
	public void setOccurBalance(String occurBalance) {
		// The amount goes out as the caller's text, so its format and sign are not checked here.
		setStringValue("occur_balance", occurBalance);
	}

	/**
	 * 设置银行账号
	 */
	public void setBankAccount(String bankAccount) {
		setStringValue("bank_account", bankAccount);
	}

	/**
	 * 设置银行代码
	 */
	public void setBankNum(String bankNum) {
		// The wire key is bank_no, not bank_num, so field lookups on the server side must use
		// bank_no.
		setStringValue("bank_no", bankNum);
	}

	/**
	 * 设置银行密码
	 */
	public void setBankPassword(String bankPassword) {
		setStringValue("bank_password", bankPassword);
	}

	/**
	 * 设置资金密码
	 */
	public void setFundPassword(String fundPassword) {
		setStringValue("fund_password", fundPassword);
	}
}
