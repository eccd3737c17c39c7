/*
 * Positive-button handler for the QuanZhengActivity entrust dialog. It shows progress and sends a
 * sell entrust confirm built from the two captured strings, stockCode, selectedStockCode and the
 * fixed flag "P".
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

/**
 * 弹出委托确认
 */
class ConfirmOrderClickListener implements
		DialogInterface.OnClickListener {
	final QuanZhengActivity activity;
	final String firstText;
	final String secondText;

	ConfirmOrderClickListener(QuanZhengActivity activityIn, String one,
			String two) {
		activity = activityIn;
		firstText = one;
		secondText = two;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.showProgress();
		TradeRequests.sendSellEntrustConfirm(firstText,
				activity.stockCode, activity.selectedStockCode,
				"P", secondText, activity.handler);
		// The button is re-enabled as soon as the request is sent, not when the reply arrives.
		activity.okButton.setEnabled(true);
	}
}
