/*
 * Confirm button of the default-risk dialog (status "2"); it records is_choice as "true" in the
 * current trade session and changes nothing else.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class ChoiceConfirmListener implements DialogInterface.OnClickListener {
	final RiskCheckManager manager;

	ChoiceConfirmListener(RiskCheckManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		RiskCheckManager.getSessionData().putParam("is_choice", "true");
	}
}
