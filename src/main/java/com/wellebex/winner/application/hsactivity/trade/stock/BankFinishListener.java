/*
 * Dialog listener that ends the bank balance screen by calling finish on BankPostBalanceActivity,
 * for whichever button index is reported.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

class BankFinishListener implements DialogInterface.OnClickListener {

	BankPostBalanceActivity activity;

	BankFinishListener(BankPostBalanceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
