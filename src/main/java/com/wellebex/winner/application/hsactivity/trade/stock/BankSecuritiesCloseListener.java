/*
 * Dialog button listener that finishes BankSecuritiesActivity whichever button is pressed, closing
 * the bank-securities screen.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class BankSecuritiesCloseListener implements DialogInterface.OnClickListener {

	BankSecuritiesActivity activity;

	BankSecuritiesCloseListener(BankSecuritiesActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
