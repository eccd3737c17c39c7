/*
 * Receives network results for every questionnaire request and hands each reply's function id and
 * body to a QuestionnaireResponseTask on the UI thread, where the reply is dispatched by id. The
 * progress indicator is dismissed both on success and at request end.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class QuestionnaireHandler extends NetworkEventHandler {

	final STAdequacyQuestionnaire questionnaire;

	QuestionnaireHandler(STAdequacyQuestionnaire questionnaire) {
		this.questionnaire = questionnaire;
	}

	@Override
	public void onRequestEnd() {
		questionnaire.dismissProgress();
	}

	@Override
	public void onSuccess(Message message) {
		this.questionnaire.dismissProgress();

		INetworkEvent responseEvent = (INetworkEvent) message.obj;
		byte[] body = responseEvent.getMessageBody();
		int functionId = responseEvent.getFunctionId();

		this.questionnaire.runOnUiThread(new QuestionnaireResponseTask(this, functionId, body));
	}
}
