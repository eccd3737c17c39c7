/*
 * Writes a tapped quote price into the form through setPriceValue, but only once the activity has
 * a stock. Any exception from that call is caught and ignored, and the buy flag is not used.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.base.items.OnPriceTapListener;

class EntrustBusinessPriceWatcher implements OnPriceTapListener {

	final EntrustBusinessActivity activity;

	EntrustBusinessPriceWatcher(EntrustBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPriceTapped(String price, int buyflag) {
		if (activity.stock != null) {
			try {
				activity.setPriceValue(price);
			} catch (Exception e) {
			}
		}
	}

}
