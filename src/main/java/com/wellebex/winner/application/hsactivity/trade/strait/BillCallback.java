/*
 * Relays network results to the bill activity. Success and request end both dismiss the progress
 * indicator, success also passes the message to handleNetworkMessage, and dispatchError is left
 * empty, so errors produce nothing here.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class BillCallback extends NetworkEventHandler {
	
	final StraitBillActivity activity;

	BillCallback(StraitBillActivity act) {
		activity = act;
	}
	
	@Override
	public void dispatchError(INetworkEvent e) {
	}

	@Override
	public void onRequestEnd() {
		activity.dismissProgress();
	}

	@Override
	public void onSuccess(Message msg) {
		activity.dismissProgress();
		activity.handleNetworkMessage(msg);
	}

}
