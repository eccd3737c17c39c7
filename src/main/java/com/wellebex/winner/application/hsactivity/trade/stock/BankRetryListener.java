/*
 * Retry button: performClick runs the submit button's click handler at once, resending the query,
 * and only after that is retryEnabled turned off.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class BankRetryListener implements DialogInterface.OnClickListener {

	BankPostBalanceActivity activity;

	BankRetryListener(BankPostBalanceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.submitButton.performClick();
		activity.retryEnabled = false;
	}
}
