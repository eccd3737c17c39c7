package com.wellebex.winner.application.hsactivity.trade.fund;

/**
 * One answer option of a risk-assessment question (a row of the 28308 reply). Rows with the same
 * question code are the options of one question.
 */
class RiskOption {
	final FundRiskQuestionActivity activity;
	/** 题目编号 */
	String questionCode;
	/** 题目内容 */
	String questionText;
	/** 选项编号 */
	String choiceCode;
	/** 选项内容 */
	String choiceText;
	/** 选项分值 */
	String choiceScore;
	/** 备注（试卷编号） */
	String remark;
	/** 题目类型，"1"为多选 */
	String questionKind;

	RiskOption(FundRiskQuestionActivity activity) {
		this.activity = activity;
	}
}
