/*
 * Signs the risk-warning stock agreement through function 264. Like the delisting packet (262), it
 * sends batch_info and reads the outcome from error_no and error_info through getErrorCode and
 * getErrorResult.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 风险警示股票协议签署
 */
public class SecuSignRiskPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 264;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public SecuSignRiskPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public SecuSignRiskPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取错误号
	 */
	public String getErrorCode() {
		return getStringValue("error_no");
	}

	/**
	 * 获取错误信息
	 */
	public String getErrorResult() {
		return getStringValue("error_info");
	}

	/**
	 * 设置批量信息
	 */
	public void setBatchInfo(String batchInfo) {
		setStringValue("batch_info", batchInfo);
	}
}
