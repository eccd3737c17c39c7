/*
 * Click handler for IntentionBuyActivity. Any button makes the captured activity call onReset
 * first and onRefresh second.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.content.DialogInterface;

class IntentionBuyClickListener implements DialogInterface.OnClickListener
{
	final IntentionBuyActivity activity;
	
	IntentionBuyClickListener(IntentionBuyActivity intentionbuyactivity)
	{
		super();
		activity = intentionbuyactivity;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		activity.onReset();
		activity.onRefresh();
	}
}
