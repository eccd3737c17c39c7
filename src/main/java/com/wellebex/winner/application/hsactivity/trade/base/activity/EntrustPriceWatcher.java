/*
 * Writes a tapped price into the entry view only when a current stock exists and the text parses
 * as a double. For example, "10.25" is set, while a null or non-numeric text throws before
 * setPrice and is ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.base.items.OnPriceTapListener;

/**
 * 点击价格后设置委托价
 */
class EntrustPriceWatcher implements OnPriceTapListener {

	final EntrustActivity activity;

	EntrustPriceWatcher(EntrustActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPriceTapped(String price, int buyflag) {
		if (activity.currentStock != null) {
			try {
				Double.parseDouble(price);
				activity.entrustView.setPrice(price);
			} catch (Exception e) {
			}
		}
	}

}
