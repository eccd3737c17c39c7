/*
 * Packet for function 7425 that declares no field accessors. Both the request and the parsed reply
 * hold only what TradePacket itself provides, plus this function number.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金风险等级查询
 */
public class FundRiskLevelPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7425;

	/**
	 * 构造请求包
	 */
	public FundRiskLevelPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundRiskLevelPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
