/*
 * Collects the checked option of each radio-style question in display order and sends them
 * together as one submit packet. The reply returns through the questionnaire's responseHandler and
 * reaches the submit-result branch of QuestionnaireResponseTask.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.otc.TradeSuitableSubmitPacket;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.QueryParams;
import com.wellebex.winner.net.TradeRequests;

import java.util.ArrayList;

class SubmitClickListener implements View.OnClickListener {
	final STAdequacyQuestionnaire questionnaire;
	
	SubmitClickListener(STAdequacyQuestionnaire questionnaire) {
		this.questionnaire = questionnaire;
	}

	public void onClick(View v) {
		int i = 0;
		String values = null;
		String answerValues = null;

		// i counts only radio-style questions, so it stays aligned with radioGroups while j
		// follows questionNumbers.
		for (int j = 0; j < STAdequacyQuestionnaire.questionMap.size(); j++) {
			ArrayList<QueryParams> questions = STAdequacyQuestionnaire.questionMap.get(STAdequacyQuestionnaire.questionNumbers.get(j));
			if (questions != null && questions.size() > 0) {
				QueryParams ques = questions.get(0);
				String kind = ques.getEntrustPrice();

				if (kind.equals("0")) {
					RadioGroup radioGroup = this.questionnaire.radioGroups.get(i++);
					int id = radioGroup.getCheckedRadioButtonId();
					// getCheckedRadioButtonId returns -1 when nothing is checked. The loop stops
					// at the first unanswered question and reports its 1-based number.
					if (id < 0) {
						Toast.makeText(this.questionnaire, "第" + (j + 1)
								+ "题没有选择", Toast.LENGTH_SHORT).show();
						return;
					}
					QueryParams option = questions.get(id);

					// Each answer is appended as question number, option number and score,
					// separated by commas, and answers are joined by ";". Two answers give, for
					// example, "1,2,5;2,1,3".
					answerValues = (values == null ? "" : values + ";");
					values = answerValues + option.getStockCode() + ","
							+ option.getEntrustAmount() + ","
							+ option.getSeat();
				} else if (kind.equals("1")) {

				}
			}
		}

		// values stays null when no radio-style question exists, and then nothing is sent.
		if (values != null) {
			questionnaire.showProgress();
			TradeSuitableSubmitPacket packet = new TradeSuitableSubmitPacket();
			packet.setBatchEntrustInfo(values);
			TradeRequests.sendPacketNoPage(packet, this.questionnaire.responseHandler);
		}
	}
}
