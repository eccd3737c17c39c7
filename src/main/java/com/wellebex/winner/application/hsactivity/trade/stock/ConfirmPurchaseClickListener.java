/*
 * Positive-button handler for the purchase/redeem confirmation dialog. It shows progress and
 * passes the three strings captured at construction to sendEntrustConfirm.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

/**
 * @注释 ：确定认购的点击事件
 */
class ConfirmPurchaseClickListener implements
		DialogInterface.OnClickListener {
	final OTLofFundPurchaseRedeemActivity activity;
	final String firstText;
	final String secondText;
	final String thirdText;

	ConfirmPurchaseClickListener(
			OTLofFundPurchaseRedeemActivity activityIn, String one, String two,
			String three) {
		activity = activityIn;
		firstText = one;
		secondText = two;
		thirdText = three;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Resetting nameLoaded lets QueryResponseRunnable show its one-time failure messages again
		// for this submission.
		activity.nameLoaded = false;
		dialog.dismiss();
		activity.showProgress();
		activity.sendEntrustConfirm(firstText, secondText, thirdText);
		activity.submitButton.setEnabled(true);
	}
}
