/*
 * Futures-subsystem packet for function 452. The request filters by bank_no and money_type. The
 * reply is read through bank_account, bank_name, bank_no, bank_password_require and money_type.
 * bank_no and money_type use the same keys in both directions, so a getter on a request object
 * returns what its setter wrote.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 期货银行账户查询
 */
public class FutsBankAccountQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 452;

	/**
	 * 构造请求包
	 */
	public FutsBankAccountQuery() {
		super(IBizPacket.SYS_HS_TRADE_FUTURES, FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FutsBankAccountQuery(byte[] data) {
		super(data);
		// This runs after the parent has parsed the reply, so the object carries the futures
		// subsystem and 452.
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_FUTURES);
		setFunctionId(FUNCTION_ID);
	}

	public String getBankAccount() {
		return getStringValue("bank_account");
	}

	public String getBankName() {
		return getStringValue("bank_name");
	}

	public String getBankNo() {
		return getStringValue("bank_no");
	}

	public String getBankPasswordRequire() {
		// Returned as the raw string, and this class does not turn it into a boolean.
		return getStringValue("bank_password_require");
	}

	public String getMoneyType() {
		return getStringValue("money_type");
	}

	public void setBankNo(String value) {
		setStringValue("bank_no", value);
	}

	public void setMoneyType(String value) {
		setStringValue("money_type", value);
	}
}
