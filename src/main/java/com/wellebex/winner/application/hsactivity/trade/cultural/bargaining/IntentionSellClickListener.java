/*
 * Any button on an IntentionSellActivity dialog, whatever its which index, makes the held activity
 * call onReset and afterwards onRefresh.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.content.DialogInterface;

/**
 * 意向卖出点击listener
 *
 */
class IntentionSellClickListener implements DialogInterface.OnClickListener
{
	final IntentionSellActivity activity;
	
	IntentionSellClickListener(IntentionSellActivity intentionsellactivity)
	{
		super();
		activity = intentionsellactivity;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		activity.onReset();
		activity.onRefresh();
	}
}
