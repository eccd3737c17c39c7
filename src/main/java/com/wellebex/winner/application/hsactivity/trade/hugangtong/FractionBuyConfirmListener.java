/*
 * After the fraction buy dialog is answered, whichever button was pressed, resets the trade form
 * and then reloads the activity's data, in that order.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;

class FractionBuyConfirmListener implements DialogInterface.OnClickListener
{
	final HKFractionBuyActivity activity;
	
	FractionBuyConfirmListener(HKFractionBuyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.onTradeReset();
		activity.onRefreshData();
	}
}
