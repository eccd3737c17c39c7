/*
 * Dialog button handler for PasswordActivity whose click does nothing. Pressing the button leaves
 * only the dialog's own behaviour.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class NoopDialogClickListener implements
		DialogInterface.OnClickListener {
	final PasswordActivity activity;

	NoopDialogClickListener(PasswordActivity owner) {
		activity = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		return;
	}
}
