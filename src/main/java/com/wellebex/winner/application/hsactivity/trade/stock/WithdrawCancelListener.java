package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

/**
 * Negative-button listener; it performs no action of its own.
 */
class WithdrawCancelListener implements DialogInterface.OnClickListener {

	STWithdrawActivity activity;
	
	WithdrawCancelListener(STWithdrawActivity activity)
	{
		super();
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
