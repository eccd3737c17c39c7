/*
 * Dialog button handler for LoginActivity with an empty onClick, so the button only closes the
 * dialog, as AlertDialog does by itself.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class BlankDialogClickListener implements DialogInterface.OnClickListener {
	final LoginActivity activity;

	BlankDialogClickListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
	}
}
