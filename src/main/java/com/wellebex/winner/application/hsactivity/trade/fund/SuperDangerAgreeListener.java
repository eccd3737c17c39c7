/*
 * Agree button of the super-danger agreement; it forwards the flag captured when the dialog was
 * built to the manager's callback handler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class SuperDangerAgreeListener implements DialogInterface.OnClickListener {
	final RiskCheckManager manager;

	final String defaultValidFlag;

	SuperDangerAgreeListener(RiskCheckManager manager, String defaultValidFlag) {
		this.manager = manager;
		this.defaultValidFlag = defaultValidFlag;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.manager.sendCorpValidFlag(this.defaultValidFlag);
	}
}
