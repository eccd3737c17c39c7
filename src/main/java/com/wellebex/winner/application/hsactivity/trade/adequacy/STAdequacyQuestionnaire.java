/*
 * Presents the risk questionnaire. On first open it requests the question list, groups the
 * returned rows by question number, and builds a radio group or a set of check boxes for each
 * question, followed by a submit button. The question data sits in static fields, so it outlives
 * the activity and is rendered again without a new request. The submit, result and level-setting
 * steps share responseHandler and selectedLevel, which the listener classes in this package read
 * and write.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.stock.TradeSuitableQuesQuery;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.TradeRouter;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.QueryParams;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 适当性问卷调查
 */
public class STAdequacyQuestionnaire extends TradeAbstractActivity implements TradeRouter {
	
	private LinearLayout questionContainer;
	
	/**
	 * Holds one radio group per radio-style question, in render order. SubmitClickListener reads
	 * them by counting radio-style questions, so this order must match questionNumbers.
	 */
	ArrayList<RadioGroup> radioGroups = new ArrayList<RadioGroup>();
	/**
	 * Holds the check boxes of check-box questions; each box is tagged with its zero-based
	 * question position.
	 */
	private ArrayList<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	
	/**
	 * Maps each question number to its rows, one row per option. The first row also supplies the
	 * question stem and kind. The field is static, so all instances share it.
	 */
	static HashMap<String, ArrayList<QueryParams>> questionMap;
	/**
	 * Question numbers in first-seen order. This list fixes the display and submit order, because
	 * the HashMap keeps no order.
	 */
	static ArrayList<String> questionNumbers = new ArrayList<String>();
	NetworkEventHandler responseHandler = new QuestionnaireHandler(this);
	/**
	 * Codes sent for the five level dialog rows: dialog row i maps to riskLevelCodes[i], so the
	 * fourth row sends "5".
	 */
	static String[] riskLevelCodes = new String[] { "1", "2", "3", "5", "6" };
	/**
	 * -1 means no level has been chosen yet.
	 */
	int selectedLevel = -1;
	
	/**
	 * 加载问卷所需数据
	 */
	private void loadQuestionnaire() {
		// QuestionnaireHandler dismisses this progress indicator when the request ends or
		// succeeds.
		showProgress();
		
		questionNumbers = null;
		
		TradeSuitableQuesQuery query = new TradeSuitableQuesQuery();
		query.setOrganFlag("0");
		TradeRequests.sendPacketNoPage(query, responseHandler);
	}

	final void showLevelDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// An initial index of -1 preselects no row, so selectedLevel changes only when the user
		// taps a row.
		builder.setTitle("风险等级设置").setSingleChoiceItems(
				new String[] { "保守型", "稳健型", "积极型", "进取型", "激进型" }, -1,
				new LevelSelectListener(this)).setPositiveButton("确定",
				new LevelConfirmListener(this)).create().show();
	}

	private void renderQuestions() {
		// A missing or empty map renders nothing, not even the submit button.
		if (questionMap != null && questionMap.size() > 0) {
			radioGroups.clear();
			checkBoxes.clear();
			this.questionContainer.removeAllViews();
			// Loops over questionMap.size() but looks up through questionNumbers.get(i).
			// fillQuestions adds every new number to both collections, so their sizes match.
			for (int i = 0; i < questionMap.size(); i++) {
				
				// 获取问卷题目及所有选项信息
				ArrayList<QueryParams> questions = questionMap.get(questionNumbers.get(i));
				if (questions != null && questions.size() > 0) {
					QueryParams question = questions.get(0);
					
					// As set in fillQuestions, getEntrustPrice holds the question kind,
					// getExchangeType the stem and getStockAccount the option text.
					String kind = question.getEntrustPrice();
					// 题目题干信息
					TextView quesTextView = new TextView(this);
					quesTextView.setTextColor(Color.BLACK);
					quesTextView.setText((i + 1) + "." + question.getExchangeType());
					questionContainer.addView(quesTextView);
					
					// Kind "0" becomes a radio group with one answer, and kind "1" becomes check
					// boxes. Any other kind shows only the stem.
					if (kind.equals("0")) {
						RadioGroup radioGroup = new RadioGroup(this);
						
						for (int j = 0; j < questions.size(); j++) {
							QueryParams option = questions.get(j);
							
							RadioButton choice = new RadioButton(this);
							choice.setTextColor(Color.BLACK);
							choice.setText(option.getStockAccount());
							// The button id is the option's index in the row list, so the third
							// option gets id 2. SubmitClickListener uses the checked id directly
							// as an index into questions.
							choice.setId(j);
							
							radioGroup.addView(choice);
						}
						radioGroups.add(radioGroup);
						questionContainer.addView(radioGroup);
						
					} else if (kind.equals("1")) {
							for (int j = 0; j < questions.size(); j++) {
								QueryParams ques = questions.get(j);
								CheckBox checkBox = new CheckBox(this);
								checkBox.setText(ques.getStockAccount());
								checkBox.setTextColor(Color.BLACK);
								// The tag stores the display position i, not the question number.
								checkBox.setTag(i);
								checkBoxes.add(checkBox);
								
								questionContainer.addView(checkBox);
								
							}
					}
				}
					
			}
			
			// The submit button is added after all questions, so it always sits at the bottom of
			// the container.
			Button submit = new Button(this);
			submit.setText("确定");
			submit.setOnClickListener(new SubmitClickListener(this));
			questionContainer.addView(submit);
		}
	}

	void fillQuestions(TradeSuitableQuesQuery dataset) {
		if (dataset != null && dataset.getAnsDataObj() != null
				&& dataset.getRowCount() > 0) {
			// New collections replace the static ones, so any earlier questionnaire data is
			// discarded.
			questionNumbers = new ArrayList<String>();
			questionMap = new HashMap<String, ArrayList<QueryParams>>();

			int len = dataset.getRowCount();
			for (int i = 0; i < len; i++) {
				// setIndex moves the dataset cursor, and the getters below read the row at that
				// position.
				dataset.setIndex(i);
				// 题号
				String ques_no = dataset.getQuestionNo();
				// 题干
				String ques_text = dataset.getQuestionText(); 
				// 题目类型
				String ques_kind = dataset.getQuestionKind(); 
				// 答案编号
				String ques_choice = dataset.getQuestionChoice();
				// 答案分值
				String ques_score = dataset.getChoiceScore();
				// 答案描述
				String ques_txt = dataset.getChoiceText();
				
				// Questionnaire data is packed into unrelated QueryParams fields: option number as
				// entrust amount, question number as stock code, stem as exchange type, kind as
				// entrust price, option text as stock account, and score as seat.
				QueryParams question = new QueryParams();
				question.setEntrustAmount(ques_choice);
				question.setStockCode(ques_no);
				question.setExchangeType(ques_text);
				question.setEntrustPrice(ques_kind);
				question.setStockAccount(ques_txt);
				question.setSeat(ques_score);

				// For rows numbered 1,1,1,2,2, questionNumbers becomes [1,2], and questionMap
				// holds three rows under 1 and two rows under 2.
				if (!questionNumbers.contains(ques_no))
					questionNumbers.add(ques_no);
				if (questionMap.containsKey(ques_no)) {
					ArrayList<QueryParams> questions = questionMap.get(ques_no);
					questions.add(question);
					questionMap.put(ques_no, questions);
				} else {
					ArrayList<QueryParams> questions = new ArrayList<QueryParams>();
					questions.add(question);
					questionMap.put(ques_no, questions);
				}
			}
			
			renderQuestions();
		} else {
			// A reply without rows only shows a toast and keeps any earlier static data.
			Toast.makeText(this, "问卷信息不存在", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.adequacy_question_activity);
		
		this.questionContainer = (LinearLayout)this.findViewById(R.id.ade_question_lin);
		
		// The static map outlives this activity, so only the first open in the process sends a
		// request.
		if (questionMap == null) {
			loadQuestionnaire();
		} else {
			renderQuestions();
		}
	}

	@Override
	public CharSequence getPageTitle() {
		return this.getResources().getString(R.string.adequacy_question);
	}
}
