/*
 * TradePacket for function 502 with no inputs of its own. After the reply bytes are wrapped,
 * getSerialNo reads serial_no.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行余额查询
 */
public class BankBalanceQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 502;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public BankBalanceQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public BankBalanceQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取流水号
	 */
	public String getSerialNo() {
		return getStringValue("serial_no");
	}
}
