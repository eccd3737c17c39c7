/*
 * Queries a bank balance through function 502. The request carries bank code, bank password, fund
 * password, money type and bank account. No getter is declared, so the balance in the reply is
 * read through TradePacket.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行余额查询
 */
public class StockBankAccoBalanceQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 502;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public StockBankAccoBalanceQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public StockBankAccoBalanceQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置银行代码
	 */
	public void setBankNo(String bankNo) {
		setStringValue("bank_no", bankNo);
	}

	/**
	 * 设置银行密码
	 */
	public void setBankPasswd(String bankPasswd) {
		// Uses bank_password, a key distinct from the fund_password set below.
		setStringValue("bank_password", bankPasswd);
	}

	/**
	 * 设置资金密码
	 */
	public void setFundPasswd(String fundPasswd) {
		setStringValue("fund_password", fundPasswd);
	}

	/**
	 * 设置币种
	 */
	public void setMoneyType(String moneyType) {
		setStringValue("money_type", moneyType);
	}

	/**
	 * 设置银行账号
	 */
	public void setBankAccount(String bankAccount) {
		setStringValue("bank_account", bankAccount);
	}
}
