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
		if (mBizDataset != null) {
			mBizDataset.addColumn("organ_flag");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("organ_flag", organFlag);
		}
	}

	/**
	 * 获取题目编号
	 */
	public String getQuestionNo() {
		return mBizDataset != null ? mBizDataset.getString("question_no") : "";
	}

	/**
	 * 获取题目内容
	 */
	public String getQuestionText() {
		return mBizDataset != null ? mBizDataset.getString("question_text") : "";
	}

	/**
	 * 获取题目类别
	 */
	public String getQuestionKind() {
		return mBizDataset != null ? mBizDataset.getString("question_kind") : "";
	}

	/**
	 * 获取题目选项
	 */
	public String getQuestionChoice() {
		return mBizDataset != null ? mBizDataset.getString("question_choice") : "";
	}

	/**
	 * 获取选项分值
	 */
	public String getChoiceScore() {
		return mBizDataset != null ? mBizDataset.getString("choice_score") : "";
	}

	/**
	 * 获取选项内容
	 */
	public String getChoiceText() {
		return mBizDataset != null ? mBizDataset.getString("choice_text") : "";
	}
}
