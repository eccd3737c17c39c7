/*
 * Network callback for the entrust page that ignores request end and passes successful query
 * events to the page.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class TradeEntrustNetworkCallback extends NetworkEventHandler {

	final WinnerTradeEntrustPage page;

	TradeEntrustNetworkCallback(WinnerTradeEntrustPage page) {
		this.page = page;
	}

	@Override
	public void onRequestEnd() {
	}

	@Override
	public void onSuccess(Message msg) {
		// Null messages, empty payloads and payloads that are not network events are dropped
		// silently.
		if (msg == null || msg.obj == null || !(msg.obj instanceof INetworkEvent))
			return;

		INetworkEvent event = INetworkEvent.class.cast(msg.obj);
		page.handleQueryResult(event);
	}
}
