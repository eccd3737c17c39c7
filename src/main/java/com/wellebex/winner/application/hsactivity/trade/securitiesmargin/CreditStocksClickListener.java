/*
 * Routes each click on its view to CreditStocksObjectActivity.updateState; the clicked view itself
 * is ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;

class CreditStocksClickListener implements View.OnClickListener {
	final CreditStocksObjectActivity activity;
	
	CreditStocksClickListener(CreditStocksObjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.updateState();
	}
}
