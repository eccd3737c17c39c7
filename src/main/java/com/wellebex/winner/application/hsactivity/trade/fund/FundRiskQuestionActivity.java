/*
 * Shows a fund risk questionnaire. The questions are fetched with queryFundRisk("0",
 * questionHandler) only when the static questionGroups map is still null; otherwise they are drawn
 * at once from the cached map. initQuestionData groups the reply rows into RiskOption lists keyed
 * by question code. renderQuestions then draws each question's text followed by a RadioGroup of
 * its options and ends with a submit button wired to RiskAnswerSubmitListener. radioGroups keeps
 * the drawn groups in display order for the answer step.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundRiskQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 基金风险投资能力评测问题列表界面
 * */
public class FundRiskQuestionActivity extends TradeAbstractActivity {

	private LinearLayout questionContainer;

	/**
	 * One entry per drawn question, in display order; cleared on each render so it matches the
	 * views currently shown.
	 */
	ArrayList<RadioGroup> radioGroups = new ArrayList<RadioGroup>();
	// 题目类别列表
	static HashMap<String, ArrayList<RiskOption>> questionGroups;
	// UI更新handler
	Handler questionHandler = new RiskQuestionHandler(this);

	@Override
	public void onActivityCreate(Bundle savedInstanceState) {
		setContentView(R.layout.fund_risk_question_activity);
		questionContainer = (LinearLayout) findViewById(R.id.fund_risk_question_linear);
		loadQuestions();
	}

	/** 
	 * 加载测评项目
	 * */
	private void loadQuestions() {

		if (questionGroups == null) {
			TradeRequests.queryFundRisk("0", questionHandler);
		} else {
			renderQuestions();
		}
	}

	/**
	 * 绘制测评项目
	 * */
	final void renderQuestions() {
		// With a null or empty map nothing is drawn, not even the submit button.
		if (questionGroups != null && questionGroups.size() > 0) {
			radioGroups.clear();
			questionContainer.removeAllViews();

			for (int i = 0; i < questionGroups.size(); i++) {
				// Keys are looked up as sequential numbers from 1 to the map size. With three
				// groups, "1", "2" and "3" are read, so a group keyed "01" would not be drawn.
				String key = "" + (i + 1);
				ArrayList<RiskOption> risks = questionGroups.get(key);

				if (risks != null && risks.size() > 0) {
					// The first option of each group supplies the shown question code and text,
					// since every row in a group repeats them.
					RiskOption question = risks.get(0);
					TextView questiontv = new TextView(this);
					questiontv.setTextColor(Color.BLACK);
					questiontv.setText(question.questionCode + "."
							+ question.questionText);
					questionContainer.addView(questiontv);
					RadioGroup radioGroup = new RadioGroup(this);
					// Kind "1" gets CheckBoxes, which a RadioGroup does not make exclusive, so
					// several can be ticked. Every other kind gets RadioButtons, which allow a
					// single choice.
					if (question.questionKind.equals("1")) {
						for (int j = 0; j < risks.size(); j++) {
							RiskOption risk = risks.get(j);
							CheckBox questionRadio = new CheckBox(this);
							questionRadio.setTextColor(Color.BLACK);
							questionRadio.setText(risk.choiceCode + "."
									+ risk.choiceText);
							// The view id is the option's index in its list, so ids repeat across
							// groups and are only meaningful within one group.
							questionRadio.setId(j);
							radioGroup.addView(questionRadio);
						}
					} else {
						for (int j = 0; j < risks.size(); j++) {
							RiskOption risk = risks.get(j);
							RadioButton radioButton = new RadioButton(this);
							radioButton
									.setTextColor(Color.BLACK);
							radioButton.setText(risk.choiceCode + "."
									+ risk.choiceText);
							radioButton.setId(j);
							radioGroup.addView(radioButton);
						}
					}
					radioGroups.add(radioGroup);
					questionContainer.addView(radioGroup);
				}
			}

			Button submitButton = new Button(this);
			submitButton.setText("\u786e\u5b9a");
			submitButton.setOnClickListener(new RiskAnswerSubmitListener(this));
			questionContainer.addView(submitButton);
		}
	}

	/**
	 * 解析测评项目
	 * */
	final void initQuestionData(FundRiskQuery fundRiskQuery) {
		// 把fundRiskQuery的Questions转换成hashmap的格式
		int rows = fundRiskQuery.getRowCount();
		// A new map replaces any earlier one, so each reply fully defines the questionnaire.
		questionGroups = new HashMap<String, ArrayList<RiskOption>>();
		for (int i = 0; i < rows; i++) {
			// The cursor must be moved to row i before the getters below read that row.
			fundRiskQuery.setIndex(i);
			RiskOption tradeFundRiskQuestion = new RiskOption(this);
			String quType = fundRiskQuery.getQuCode();
			tradeFundRiskQuestion.questionCode = fundRiskQuery
					.getQuCode();
			tradeFundRiskQuestion.questionText = fundRiskQuery.getQuText();
			tradeFundRiskQuestion.choiceCode = fundRiskQuery.getQuChoice();
			tradeFundRiskQuestion.choiceText = fundRiskQuery
					.getChoiceText();
			tradeFundRiskQuestion.choiceScore = fundRiskQuery
					.getChoiceScore();
			tradeFundRiskQuestion.remark = fundRiskQuery.getRemark();
			tradeFundRiskQuestion.questionKind = fundRiskQuery
					.getQuestionKind();
			// Rows with the same question code are appended to one list in reply order, which
			// fixes the option order when drawn.
			if (questionGroups.containsKey(quType)) {
				ArrayList<RiskOption> questions = questionGroups
						.get(quType);
				questions.add(tradeFundRiskQuestion);
				questionGroups.put(quType, questions);
			} else {
				ArrayList<RiskOption> questions = new ArrayList<RiskOption>();
				questions.add(tradeFundRiskQuestion);
				questionGroups.put(quType, questions);
			}
		}
	}
}
