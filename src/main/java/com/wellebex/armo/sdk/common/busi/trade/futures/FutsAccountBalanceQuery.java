/*
 * Packet for function 1013 in the futures subsystem. Both constructors tag the packet with
 * IBizPacket.SYS_HS_TRADE_FUTURES as well as the function number. The request writes bank_account,
 * bank_no, bank_password and money_type. The reply gives back serial_no.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 期货银行余额查询
 */
public class FutsAccountBalanceQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 1013;

	/**
	 * 构造请求包
	 */
	public FutsAccountBalanceQuery() {
		super(IBizPacket.SYS_HS_TRADE_FUTURES, FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FutsAccountBalanceQuery(byte[] data) {
		super(data);
		// Both the subsystem and the function number are set after the parent parses the bytes, so
		// the reply object carries the futures tags.
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_FUTURES);
		setFunctionId(FUNCTION_ID);
	}

	public String getSerialNo() {
		return getStringValue("serial_no");
	}

	public void setBankAccount(String value) {
		setStringValue("bank_account", value);
	}

	public void setBankNo(String value) {
		setStringValue("bank_no", value);
	}

	public void setBankPassword(String value) {
		// The value is stored as a plain string field under bank_password, just like the other
		// setters.
		setStringValue("bank_password", value);
	}

	public void setMoneyType(String value) {
		setStringValue("money_type", value);
	}
}
