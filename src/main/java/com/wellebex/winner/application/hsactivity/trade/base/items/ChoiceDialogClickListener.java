/*
 * Converts a button press on a BlockingAlertDialog into its result: it stores createResult's
 * value, dismisses the dialog and then posts a message to the dialog's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.DialogInterface;
import android.os.Message;

class ChoiceDialogClickListener implements DialogInterface.OnClickListener {

	ChoiceDialogClickListener(BlockingAlertDialog dialog) {
		this.dialog = dialog;
	}

	final BlockingAlertDialog dialog;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Clearing result first means that an exception thrown by createResult cannot leave an
		// earlier result behind.
		this.dialog.result = null;
		this.dialog.result = this.dialog.createResult(which);
		this.dialog.dismiss();
		// The message is sent only after result is set, so whatever handles it can already read
		// the choice.
		Message m = this.dialog.handler.obtainMessage();
		this.dialog.handler.sendMessage(m);
	}

}
