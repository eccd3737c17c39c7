/*
 * Runnable that applies one real-time quote push to the EntrustBusinessActivity's current stock
 * and five-price view.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

/**
 * 行情快照更新回调
 */
class EntrustBusinessQuoteUpdateTask implements Runnable {

	final EntrustBusinessActivity activity;
	final QuoteRtdAutoPacket autoPacket;

	EntrustBusinessQuoteUpdateTask(EntrustBusinessActivity activity,
			QuoteRtdAutoPacket autoPacket) {
		this.activity = activity;
		this.autoPacket = autoPacket;
	}

	@Override
	public void run() {
		// The update runs only when the packet and the stock both exist and setAnsCodeInfo returns
		// true for the stock's code info; otherwise the push is dropped. The last price is then
		// set from the packet, the change-percent text is cleared to null, and the five-price view
		// is redrawn.
		if (autoPacket != null && activity.stock != null
				&& autoPacket.setAnsCodeInfo(activity.stock.getCodeInfo())) {
			activity.stock.setLastPrice(autoPacket.getNewPrice());
			activity.stock.setChangePercentText(null);
			activity.fivePriceView.updateRealTime(activity.stock, autoPacket);
		}

	}

}
