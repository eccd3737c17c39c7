/*
 * Dialog button handler that closes the dialog and turns QuanZhengActivity's okButton back on.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class QuanZhengDialogListener implements
		DialogInterface.OnClickListener {
	final QuanZhengActivity activity;

	QuanZhengDialogListener(QuanZhengActivity activityIn) {
		activity = activityIn;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.okButton.setEnabled(true);
	}
}
