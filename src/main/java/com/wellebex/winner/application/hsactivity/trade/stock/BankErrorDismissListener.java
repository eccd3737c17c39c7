/*
 * Close-button listener for the bank balance error dialog; its onClick has no body, so a press
 * just lets the AlertDialog dismiss itself as it does after any button click.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class BankErrorDismissListener implements DialogInterface.OnClickListener {

	BankPostBalanceResultRunnable dialogCallback;

	BankErrorDismissListener(BankPostBalanceResultRunnable dialogCallback) {
		this.dialogCallback = dialogCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
