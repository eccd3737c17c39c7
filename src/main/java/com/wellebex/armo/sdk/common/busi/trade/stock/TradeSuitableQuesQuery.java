/*
 * Builds the request for function 28339 with an organ_flag input, and reads question and choice
 * fields from the parsed reply through getters keyed by wire field name.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 适当性问卷查询
 */
public class TradeSuitableQuesQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28339;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public TradeSuitableQuesQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public TradeSuitableQuesQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置机构标志
	 */
	public void setOrganFlag(String organFlag) {
		// This is the only input the request carries; every other member reads a reply field.
		setStringValue("organ_flag", organFlag);
	}

	/**
	 * 获取题目编号
	 */
	public String getQuestionNo() {
		return getStringValue("question_no");
	}

	/**
	 * 获取题目内容
	 */
	public String getQuestionText() {
		return getStringValue("question_text");
	}

	/**
	 * 获取题目类别
	 */
	public String getQuestionKind() {
		return getStringValue("question_kind");
	}

	/**
	 * 获取题目选项
	 */
	public String getQuestionChoice() {
		return getStringValue("question_choice");
	}

	/**
	 * 获取选项分值
	 */
	public String getChoiceScore() {
		// Scores come back as text, so callers must parse them if they need numbers.
		return getStringValue("choice_score");
	}

	/**
	 * 获取选项内容
	 */
	public String getChoiceText() {
		return getStringValue("choice_text");
	}
}
