/*
 * Request and reply packet for opening a trust account, function 8120; the request sets prodta_no
 * and the reply's serial_no is read with getSerialNo.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_trust;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 信托开户
 */
public class TrustAccountSubscribe extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 8120;

	/**
	 * 构造请求包
	 */
	public TrustAccountSubscribe() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public TrustAccountSubscribe(byte[] data) {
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
