/*
 * Dispatches one server reply by function id on the UI thread. A question list fills the
 * questionnaire. A submit result shows the score dialog. A level-set result updates the session
 * and sends a follow-up table query, and that query's reply stores the end date and may close the
 * activity.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TradeSuitableLevelSetPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TradeSuitableQuesQuery;
import com.wellebex.armo.sdk.common.busi.trade.otc.TradeSuitableSubmitPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

class QuestionnaireResponseTask implements Runnable {

	final QuestionnaireHandler handler;
	final int functionId;
	final byte[] body;

	QuestionnaireResponseTask(QuestionnaireHandler handler, int functionId, byte[] body) {
		this.handler = handler;
		this.functionId = functionId;
		this.body = body;
	}

	public void run() {
		// Question list reply: fillQuestions builds the question data and renders the form, but
		// only when the parsed packet carries answer data.
		if (functionId == TradeSuitableQuesQuery.FUNCTION_ID) {
			TradeSuitableQuesQuery ds = new TradeSuitableQuesQuery(body);
			if (ds != null && ds.getAnsDataObj() != null) {
				this.handler.questionnaire.fillQuestions(ds);
			}
		} else if (functionId == 28340) {
			TradeSuitableSubmitPacket ds = new TradeSuitableSubmitPacket(body);
			if (ds != null && ds.getAnsDataObj() != null) {
				WinnerApplication.getInstance().getStorage().getUserSession().putParam("valid_flag", null);
				String total_score = ds.getTotalScore();
				String invest_advise = ds.getInvestAdvice();
				String risk_level = ds.getCorpRiskLevel();
				String msg = invest_advise + "\n您的得分为" + total_score + "分，"
						+ "风险等级为"
						+ StringUtils.getRiskLevelName(risk_level)
						+ "。您是否认可？（点否直接跳转到设置界面）";
				
				
				UserSession userSession = WinnerApplication.getInstance().getStorage().getUserSession();
				userSession.setCorpRiskLevel(risk_level);
				userSession.setCorpRisklevelName(StringUtils.getRiskLevelName(risk_level));
				
				// The first button sends the follow-up table query, and the second opens the
				// manual level dialog.
				new AlertDialog.Builder(
						this.handler.questionnaire).setTitle(
						"风险测评结果").setMessage(msg).setPositiveButton(
						"是", new ResultPositiveListener(this)).setNegativeButton(
						"否", new ResultNegativeListener(this)).create().show();
				
				// This runs right after show() rather than after a button click, because an
				// Android dialog does not block.
				WinnerApplication.getInstance().getStorage()
				.getUserSession().getParams().put(
						"corp_valid_flag", "0");
			}
		} else if (functionId == TradeSuitableLevelSetPacket.FUNCTION_ID) {// 风险等级设置
			TradeSuitableLevelSetPacket packet = new TradeSuitableLevelSetPacket(body);
			if(packet != null && packet.getAnsDataObj() != null){
				// 更新持有的风险等级信息
				UserSession userSession = WinnerApplication.getInstance().getStorage().getUserSession();
				// Uses the index still held in selectedLevel, which LevelConfirmListener checked
				// was non-negative before sending the request.
				userSession.setCorpRiskLevel(STAdequacyQuestionnaire.riskLevelCodes[this.handler.questionnaire.selectedLevel]);
				userSession.setCorpRisklevelName(StringUtils.getRiskLevelName(STAdequacyQuestionnaire.riskLevelCodes[this.handler.questionnaire.selectedLevel]));
				
				Toast.makeText(this.handler.questionnaire, "风险等级设置成功！", Toast.LENGTH_SHORT).show();
				
				// After a successful set, the same table query as the dialog's accept path is
				// sent, so both routes end in the 7424 branch below.
				TablePacket tablePacket = new TablePacket(103, 7424);
				TradeRequests.sendPacketNoPage(tablePacket, this.handler.questionnaire.responseHandler);
			}
		} else if(functionId == 7424){
			TablePacket tablePacket = new TablePacket(body);
			String date = tablePacket.getInfoByParam("valid_date");
			// A blank or missing date leaves the previously stored end date in place.
			if(date != null && date.trim().length() > 0){
				WinnerApplication.getInstance().getStorage().getUserSession().setCorpEndDate(date);
			}
			
			//跳转回原页面
			Intent intent = this.handler.questionnaire.getIntent();
			// Finishes with RESULT_OK only when the activity was started with the extra
			// etc_contract equal to 1. A missing extra reads as -1, and the activity then stays
			// open.
			if(intent.getIntExtra("etc_contract", -1) == 1){
				this.handler.questionnaire.setResult(Activity.RESULT_OK, intent);
				this.handler.questionnaire.finish();
			}
		}
	}
}
