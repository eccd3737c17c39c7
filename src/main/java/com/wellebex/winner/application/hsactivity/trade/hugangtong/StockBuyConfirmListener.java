/*
 * After the stock buy dialog is answered, whichever button was pressed, resets the trade form and
 * then reloads the activity's data.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;

class StockBuyConfirmListener implements DialogInterface.OnClickListener
{
	final HKStockBuyActivity activity;
	
	StockBuyConfirmListener(HKStockBuyActivity activity)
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
