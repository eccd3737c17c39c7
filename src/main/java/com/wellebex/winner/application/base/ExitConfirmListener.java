/*
 * Dialog click listener that exits the application through its owner, whichever dialog button was
 * pressed.
 */
package com.wellebex.winner.application.base;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final WinnerApplication owner;

	ExitConfirmListener(WinnerApplication owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.exitApp();
	}
}
