/*
 * A dialog listener whose onClick does nothing, so pressing its button just lets the dialog close
 * in the usual way.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;

class WithdrawCancelListener implements DialogInterface.OnClickListener
{
	final HKWithdrawActivity activity;
	
	WithdrawCancelListener(HKWithdrawActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {}
}
