/*
 * Dialog button listener that does nothing, returned by
 * StraitTodayEntrustActivity.getCancelListener.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {
	
	final StraitTodayEntrustActivity activity;
	
	EmptyDialogListener(StraitTodayEntrustActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
