/*
 * Runs on the autopush thread after the delay. It snapshots the codes that have listeners, under
 * lock, and sends subscribedCodes when the send is forced or codesChanged reports a difference.
 */
package com.wellebex.winner.autopush;

import static com.wellebex.winner.autopush.AutoPushManager.*;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.util.MarketCovertUtils;
import com.wellebex.winner.net.TradeNetwork;

final class SendTask implements Runnable {

	final boolean forceRefresh;

	SendTask(boolean needRefresh) {
		super();
		this.forceRefresh = needRefresh;
	}

	@Override
	public void run() {
		CodeInfo[] codes;
		synchronized (lock) {
			codes = listenersByCode.keySet().toArray(new CodeInfo[0]);
		}
		// The || short-circuits, so a forced send skips codesChanged and sends subscribedCodes as
		// last recorded.
		if (forceRefresh || codesChanged(codes)) {
			String codeinfos = MarketCovertUtils.codeInfosToStr(subscribedCodes);
			TradeNetwork.sendSubsystemRequest(networkListener, codeinfos, handler);
		}
	}

}
