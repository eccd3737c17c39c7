/*
 * Click handler that resets and then clears the input fields of the confirm buy/sell screen it was
 * built with.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.view.View;

class ConfirmBuySellClickListener implements View.OnClickListener{
	final NewthridmarketConfirmBuySellActivity activity;
	
	ConfirmBuySellClickListener( NewthridmarketConfirmBuySellActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.resetInputs();
		activity.clearInputs();
	}
}
