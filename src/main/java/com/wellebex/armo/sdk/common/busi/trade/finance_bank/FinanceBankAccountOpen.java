/*
 * Request and reply packet for opening a bank wealth-management account, function 10320; the
 * request sets prodta_no and the reply's serial_no is read with getSerialNo.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_bank;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行理财开户
 */
public class FinanceBankAccountOpen extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10320;

	/**
	 * 构造请求包
	 */
	public FinanceBankAccountOpen() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceBankAccountOpen(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getSerialNo() {
		return getStringValue("serial_no");
	}

	public void setProdtaNo(String value) {
		setStringValue("prodta_no", value);
	}
}
