/*
 * Request and reply packet for bank wealth-management subscription, function 10311; it has the
 * same fields as the purchase packet (product code, prodta_no and entrust_balance) and returns
 * serial_no.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_bank;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行理财认购
 */
public class FinanceBankSubscription extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10311;

	/**
	 * 构造请求包
	 */
	public FinanceBankSubscription() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceBankSubscription(byte[] data) {
		super(data);
		// Keeps function 10311 on packets parsed from reply bytes.
		setFunctionId(FUNCTION_ID);
	}

	public String getSerialNo() {
		return getStringValue("serial_no");
	}

	public void setEntrustBalance(String value) {
		setStringValue("entrust_balance", value);
	}

	public void setProdCode(String value) {
		setStringValue("prod_code", value);
	}

	public void setProdtaNo(String value) {
		setStringValue("prodta_no", value);
	}
}
