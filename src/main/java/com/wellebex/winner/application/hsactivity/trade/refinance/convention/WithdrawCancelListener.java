/*
 * This dialog listener is what ConventionWithdrawActivity.getCancelListener returns. Its onClick
 * takes no action for any button.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.content.DialogInterface;

class WithdrawCancelListener implements DialogInterface.OnClickListener {

	final ConventionWithdrawActivity activity;

	WithdrawCancelListener(ConventionWithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
