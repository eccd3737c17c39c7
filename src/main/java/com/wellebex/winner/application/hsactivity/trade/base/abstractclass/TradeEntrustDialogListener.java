/*
 * Dialog listener that submits the entrust page when any dialog button is pressed, without
 * checking which one.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.content.DialogInterface;

class TradeEntrustDialogListener implements DialogInterface.OnClickListener {

	final WinnerTradeEntrustPage page;

	TradeEntrustDialogListener(WinnerTradeEntrustPage page) {
		this.page = page;
	}

	public void onClick(DialogInterface dialog, int which) {
		page.submit();
	}
}
