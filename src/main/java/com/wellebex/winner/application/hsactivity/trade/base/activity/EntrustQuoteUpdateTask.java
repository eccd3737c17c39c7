/*
 * Runnable that applies one real-time quote push to EntrustActivity's currentStock and five-price
 * view.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

/**
 * 更新行情回调
 */
class EntrustQuoteUpdateTask implements Runnable {

	final EntrustActivity activity;
	final QuoteRtdAutoPacket autoPacket;

	EntrustQuoteUpdateTask(EntrustActivity activity,
			QuoteRtdAutoPacket autoPacket) {
		this.activity = activity;
		this.autoPacket = autoPacket;
	}

	@Override
	public void run() {
		// The update runs only when the packet and currentStock both exist and setAnsCodeInfo
		// returns true for its code info; otherwise the push is dropped. The last price is then
		// set, the change-percent text is cleared to null, and the five-price view is redrawn.
		if (autoPacket != null && activity.currentStock != null
				&& autoPacket.setAnsCodeInfo(activity.currentStock.getCodeInfo())) {
			activity.currentStock.setLastPrice(autoPacket.getNewPrice());
			activity.currentStock.setChangePercentText(null);
			activity.fivePriceView.updateRealTime(activity.currentStock, autoPacket);
		}

	}

}
