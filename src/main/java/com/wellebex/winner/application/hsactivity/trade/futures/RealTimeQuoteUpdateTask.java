/*
 * Runnable that applies a pushed real-time quote to the activity's current contract. It sets the
 * last price, clears the change text and refreshes the quote views, but only when setAnsCodeInfo
 * accepts that contract's code.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

class RealTimeQuoteUpdateTask implements Runnable {

	final FuturesPuTongWeiTuoActivity activity;
	final QuoteRtdAutoPacket packet; 
	
	RealTimeQuoteUpdateTask(FuturesPuTongWeiTuoActivity activity,
			QuoteRtdAutoPacket packet) {
		
		this.activity = activity;
		this.packet = packet;
	}
	
	public void run() {
		
		boolean flag1 = packet
				.setAnsCodeInfo(activity.currentStock.getCodeInfo());
		if (flag1) {
			activity.currentStock
					.setLastPrice(packet.getNewPrice());
			activity.currentStock
					.setChangePercentText(null);
			activity.updateQuoteViews(packet);
		}
	}

}
