/*
 * Request and reply wrapper for signing the margin risk warning terms under function 264; its only
 * input is a batch_info string, passed through unchanged.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 信用账户签署风险警示条款
 */
public class MarginRiskSignPacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 264;

	/**
	 * 构造请求包
	 */
	public MarginRiskSignPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginRiskSignPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setBatchInfo(String value) {
		setStringValue("batch_info", value);
	}
}
