/*
 * Writes a tapped price into the entry view only when stockInfo is set and the text parses as a
 * double. For example, "8.50" is set, while a null or non-numeric text throws before setPrice and
 * is ignored; the sell flag is not used.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.base.items.OnPriceTapListener;

/**
 * 价格变化回调
 */
class EntrustProtocolPriceWatcher implements OnPriceTapListener {

	final EntrustProtocolActivity activity;

	EntrustProtocolPriceWatcher(EntrustProtocolActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPriceTapped(String tapPrice, int sellflag) {
		if (activity.stockInfo != null) {
			try {
				Double.parseDouble(tapPrice);
				activity.entrustView.setPrice(tapPrice);
			} catch (Exception e) {
			}
		}
	}

}
