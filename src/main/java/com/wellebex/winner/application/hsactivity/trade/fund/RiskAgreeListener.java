/*
 * Confirm button of the out-of-time dialog (status "3").
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class RiskAgreeListener implements DialogInterface.OnClickListener {
	final RiskCheckManager manager;

	RiskAgreeListener(RiskCheckManager manager) {
		this.manager = manager;
	}

	public void onClick(DialogInterface dialog, int which) {
		// A level is set only when fund_risk_never_done is "0": "1" by default, or in rule mode
		// the login's corp valid flag; is_choice is then marked "true".
		if ((this.manager.isNeverDone())) {
			String riskLevel = "1";
			if (this.manager.ruleMode == 1) {
				riskLevel = RiskCheckManager.getCorpValidFlag();
			}
			this.manager.setRiskLevel(riskLevel);
			RiskCheckManager.getSessionData().putParam("is_choice", "true");
		}
	}
}
