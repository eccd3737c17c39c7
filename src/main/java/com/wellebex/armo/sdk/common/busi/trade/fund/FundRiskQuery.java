/*
 * Handles function 28308 in both directions. The request sets client_type and organ_flag. The
 * reply is read through seven getters for the question fields (qu_code, qu_text, qu_choice,
 * question_kind) and the choice fields (choice_text, choice_score), plus remark.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 风险测评问卷查询
 */
public class FundRiskQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28308;

	/**
	 * 构造请求包
	 */
	public FundRiskQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundRiskQuery(byte[] data) {
		super(data);
		// This runs after super(data), so the parsed reply carries 28308.
		setFunctionId(FUNCTION_ID);
	}

	public String getChoiceScore() {
		// The score is returned as a string, and this class does no numeric conversion.
		return getStringValue("choice_score");
	}

	public String getChoiceText() {
		return getStringValue("choice_text");
	}

	public String getQuChoice() {
		return getStringValue("qu_choice");
	}

	public String getQuCode() {
		return getStringValue("qu_code");
	}

	public String getQuText() {
		return getStringValue("qu_text");
	}

	public String getQuestionKind() {
		return getStringValue("question_kind");
	}

	public String getRemark() {
		return getStringValue("remark");
	}

	public void setClientType(String value) {
		setStringValue("client_type", value);
	}

	public void setOrganFlag(String value) {
		setStringValue("organ_flag", value);
	}
}
