/*
 * Dialog button handler for LoginActivity with an empty onClick; the button only closes the
 * dialog, which AlertDialog does on its own.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class IdleDialogClickListener implements DialogInterface.OnClickListener {
	final LoginActivity activity;

	IdleDialogClickListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
	}
}
