/*
 * Request and reply packet for cancelling a bank wealth-management order, function 10012; the
 * order is named by allot_no together with product code and prodta_no.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_bank;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行理财撤单
 */
public class FinanceBankWithdraw extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10012;

	/**
	 * 构造请求包
	 */
	public FinanceBankWithdraw() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceBankWithdraw(byte[] data) {
		super(data);
		// Reasserts function 10012 after the parent reads the bytes.
		setFunctionId(FUNCTION_ID);
	}

	public void setAllotNo(String value) {
		setStringValue("allot_no", value);
	}

	public void setProdCode(String value) {
		setStringValue("prod_code", value);
	}

	public void setProdtaNo(String value) {
		setStringValue("prodta_no", value);
	}
}
