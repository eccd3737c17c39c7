/*
 * Request and reply packet for opening a securities wealth-management account, function 10420; the
 * request sets prodta_no and the reply's serial_no is read through getSerialNo.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 证券理财开户
 */
public class FinanceSecuAccountOpen extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10420;

	/**
	 * 构造请求包
	 */
	public FinanceSecuAccountOpen() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceSecuAccountOpen(byte[] data) {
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
