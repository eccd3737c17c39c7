/*
 * Dialog button handler that closes the dialog and turns OTLofFundPurchaseRedeemActivity's
 * submitButton back on, so the form can be submitted again.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class CancelDialogClickListener implements
		DialogInterface.OnClickListener {
	final OTLofFundPurchaseRedeemActivity activity;

	CancelDialogClickListener(OTLofFundPurchaseRedeemActivity activityIn) {
		activity = activityIn;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.submitButton.setEnabled(true);
	}
}
