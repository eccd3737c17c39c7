/*
 * Request and reply packet for bank wealth-management purchase, function 10312; the request
 * carries product code, prodta_no and the money amount as entrust_balance, and the reply yields
 * serial_no.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_bank;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行理财申购
 */
public class FinanceBankPurchase extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10312;

	/**
	 * 构造请求包
	 */
	public FinanceBankPurchase() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceBankPurchase(byte[] data) {
		super(data);
		// Keeps function 10312 after the reply bytes are parsed.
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
