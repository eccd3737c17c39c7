/*
 * Runnable that applies one real-time quote push to EntrustProtocolActivity's stockInfo and
 * five-price view.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

/**
 * 更新行情回调
 */
class EntrustProtocolQuoteUpdateTask implements Runnable {

	final EntrustProtocolActivity activity;
	final QuoteRtdAutoPacket autoPacket;

	EntrustProtocolQuoteUpdateTask(EntrustProtocolActivity activity,
			QuoteRtdAutoPacket autoPacket) {
		this.activity = activity;
		this.autoPacket = autoPacket;
	}

	@Override
	public void run() {
		// The update runs only when the packet and stockInfo both exist and setAnsCodeInfo returns
		// true for its code info; otherwise the push is dropped. The last price is then set from
		// the packet, the change-percent text is cleared to null, and the five-price view is
		// redrawn.
		if (autoPacket != null && activity.stockInfo != null
				&& autoPacket.setAnsCodeInfo(activity.stockInfo.getCodeInfo())) {
			activity.stockInfo.setLastPrice(autoPacket.getNewPrice());
			activity.stockInfo.setChangePercentText(null);
			activity.fivePriceView.updateRealTime(activity.stockInfo, autoPacket);
		}

	}

}
