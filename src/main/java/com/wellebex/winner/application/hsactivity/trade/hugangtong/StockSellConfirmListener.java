/*
 * After the stock sell dialog is answered, whichever button was pressed, resets the trade form and
 * then reloads the activity's data, in that order.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;

class StockSellConfirmListener implements DialogInterface.OnClickListener
{
	final HKStockSellActivity activity;
	
	StockSellConfirmListener(HKStockSellActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		this.activity.onTradeReset();
		this.activity.onRefreshData();
	}
}
