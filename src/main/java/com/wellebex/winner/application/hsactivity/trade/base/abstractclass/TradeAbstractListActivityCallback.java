/*
 * Routes network results for a list activity: request end and success both close the progress
 * indicator, success then passes the message on, and errors go to the activity's error handler.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class TradeAbstractListActivityCallback extends NetworkEventHandler {

	final TradeAbstractListActivity activity;

	TradeAbstractListActivityCallback(TradeAbstractListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRequestEnd() {
		activity.dismissProgress();
	}

	@Override
	public void onSuccess(Message msg) {
		activity.dismissProgress();
		activity.onMessageReceived(msg);
	}

	@Override
	public void dispatchError(INetworkEvent netEvent) {
		activity.onNetworkError(netEvent);
	}

}
