/*
 * Runs when no code has listeners. If a subscription was sent, it forgets it and sends the empty
 * subscription once.
 */
package com.wellebex.winner.autopush;

import static com.wellebex.winner.autopush.AutoPushManager.*;

import com.wellebex.winner.net.TradeRequests;

final class ClearTask implements Runnable {

	@Override
	public void run() {
		if (subscribedCodes != null && subscribedCodes.length != 0) {
			subscribedCodes = null;
			TradeRequests.subscribeQuote100Empty(null);
		}
	}

}
