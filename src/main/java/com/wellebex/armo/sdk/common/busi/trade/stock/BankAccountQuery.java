/*
 * TradePacket for function 452 with no setters. Its getters pull bank name, code, account, money
 * type, password requirement and a show-password field from the reply bytes.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行账户查询
 */
public class BankAccountQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 452;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public BankAccountQuery(byte[] buff) {
		super(buff);
		// Set after super(buff) so the reply packet carries this class's function number.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public BankAccountQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取银行名称
	 */
	public String getBankName() {
		return getStringValue("bank_name");
	}

	/**
	 * 获取银行代码
	 */
	public String getBankNo() {
		return getStringValue("bank_no");
	}

	/**
	 * 获取银行账号
	 */
	public String getBankAccount() {
		return getStringValue("bank_account");
	}

	/**
	 * 获取币种
	 */
	public String getMoneyType() {
		return getStringValue("money_type");
	}

	/**
	 * 获取银行密码要求
	 */
	public String getBankPasswordRequire() {
		return getStringValue("bank_pwd_require");
	}

	/**
	 * 获取显示密码框
	 */
	public String getShowpassword() {
		return getStringValue("showpassword");
	}
}
