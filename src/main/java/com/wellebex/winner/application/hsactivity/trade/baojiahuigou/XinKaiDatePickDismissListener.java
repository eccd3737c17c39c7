/*
 * Dismiss handler for the end-date picker: it re-enables the activity's end-date field that the
 * click listener disabled when the picker opened.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class XinKaiDatePickDismissListener implements DialogInterface.OnDismissListener {

	final XinKaiDatePickClickListener owner;
	
	XinKaiDatePickDismissListener(XinKaiDatePickClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		owner.activity.endDateEdit.setEnabled(true);
	}

}
