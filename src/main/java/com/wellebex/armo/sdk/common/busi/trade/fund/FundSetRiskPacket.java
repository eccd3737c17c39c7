/*
 * Function 28307 in both directions. The request writes comm_batch_entrust_info and organ_flag.
 * The reply gives back client_risklevel and client_risklevel_name as strings. The organ_flag key
 * is the same one that FundRiskQuery sets.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 风险测评提交
 */
public class FundSetRiskPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28307;

	/**
	 * 构造请求包
	 */
	public FundSetRiskPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundSetRiskPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getClientRisklevel() {
		return getStringValue("client_risklevel");
	}

	public String getClientRisklevelName() {
		return getStringValue("client_risklevel_name");
	}

	public void setCommBatchEntrustInfo(String value) {
		// The whole batch value goes in as one string under a single key, and this class does not
		// split or check it.
		setStringValue("comm_batch_entrust_info", value);
	}

	public void setOrganFlag(String value) {
		setStringValue("organ_flag", value);
	}
}
