/*
 * OK button of the never-done dialog; it picks one of three actions using the same tests
 * showNeverDoneDialog used to pick its message.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.Navigator;

class RiskRuleConfirmListener implements DialogInterface.OnClickListener {
	final RiskCheckManager manager;

	RiskRuleConfirmListener(RiskCheckManager manager) {
		this.manager = manager;
	}

	public void onClick(DialogInterface dialog, int which) {
		// These literals match RISK_EXQUISITE_ECONOMIC_ID and RISK_EXQUISITE_SERVICE_ID in
		// RiskCheckManager.
		if ((WinnerApplication.getInstance().getFunctionConfig().isFunctionEnabled("1-21-4-27"))
				&& (WinnerApplication.getInstance().getDbManager()
						.hasPage("1-21-4-27-1"))) {
			Navigator.navigateTo(this.manager.activity, "1-21-4-27-1");
		} else if (this.manager.isNeverDone()) {
			String riskLevel = WinnerApplication.getInstance().getParamConfig().getConfig(
					"fundrule_clientlevel");
			// A null or empty fundrule_clientlevel falls back to level "2", which setRiskLevel
			// then saves as valid.
			if ((riskLevel == null) || (riskLevel.equals(""))) {
				riskLevel = "2";
			}
			this.manager.setRiskLevel(riskLevel);
		} else {
			// When neither path applies, confirming also finishes the activity.
			this.manager.activity.finish();
		}
	}
}
