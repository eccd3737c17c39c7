/*
 * A dialog click listener that calls submitUnfreeze on the activity behind the given response
 * task, whichever button was pressed.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

class UnfreezeDialogListener implements DialogInterface.OnClickListener{
	
	final SecuritiesMarginResponseTask task;

	UnfreezeDialogListener(SecuritiesMarginResponseTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		task.host.activity.submitUnfreeze();
	}
}
