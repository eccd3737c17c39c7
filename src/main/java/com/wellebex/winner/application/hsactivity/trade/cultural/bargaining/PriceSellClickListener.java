/*
 * Ignores which button was pressed and runs onReset followed by onRefresh on the
 * PriceSellActivity, so the reset finishes before a new quote query is sent.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.content.DialogInterface;

/**
 * PriceSellActivity弹出框点击动作
 *
 */
class PriceSellClickListener implements DialogInterface.OnClickListener
{
	final PriceSellActivity activity;
	
	PriceSellClickListener(PriceSellActivity pricesellactivity)
	{
		super();
		activity = pricesellactivity;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		activity.onReset();
		activity.onRefresh();
	}
}
