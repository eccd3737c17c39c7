/*
 * Sends the risk level picked in the manual level dialog to the server when its confirm button is
 * pressed. It reads the questionnaire's shared selectedLevel index, maps it through
 * riskLevelCodes, and routes the reply to the activity's responseHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.DialogInterface;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.stock.TradeSuitableLevelSetPacket;
import com.wellebex.winner.net.TradeRequests;

class LevelConfirmListener implements DialogInterface.OnClickListener {
	
	final STAdequacyQuestionnaire questionnaire;

	LevelConfirmListener(STAdequacyQuestionnaire questionnaire) {
		this.questionnaire = questionnaire;
	}

	public void onClick(DialogInterface dialog, int which) {
		// selectedLevel stays -1 until a dialog row is tapped, so confirming with no row chosen
		// only shows a toast and sends nothing.
		if (this.questionnaire.selectedLevel >= 0) {
			questionnaire.showProgress();
			TradeSuitableLevelSetPacket packet = new TradeSuitableLevelSetPacket();
			packet.setCorpRiskLevel(STAdequacyQuestionnaire.riskLevelCodes[this.questionnaire.selectedLevel]);
			TradeRequests.sendPacketNoPage(packet, this.questionnaire.responseHandler);
			
		} else {
			Toast.makeText(this.questionnaire, "未选择等级", Toast.LENGTH_SHORT).show();
		}
	}
}
