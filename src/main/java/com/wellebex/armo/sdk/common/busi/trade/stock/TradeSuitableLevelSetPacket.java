/*
 * Builds the request for function 240, which carries one corp_risk_level field, and parses its
 * reply from bytes, after which the function number is set to 240.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 适当性风险等级设置
 */
public class TradeSuitableLevelSetPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 240;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public TradeSuitableLevelSetPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public TradeSuitableLevelSetPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置风险等级
	 */
	public void setCorpRiskLevel(String corpRiskLevel) {
		setStringValue("corp_risk_level", corpRiskLevel);
	}
}
