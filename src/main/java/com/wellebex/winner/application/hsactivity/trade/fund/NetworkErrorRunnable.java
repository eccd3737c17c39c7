package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * Shows a failed cancel request (network or server error) with the event's error text; runs on
 * the UI thread.
 */
class NetworkErrorRunnable implements Runnable {
	final CancelEntrustHandler handler;
	final INetworkEvent event;

	NetworkErrorRunnable(CancelEntrustHandler handler, INetworkEvent event) {
		this.handler = handler;
		this.event = event;
	}

	@Override
	public void run() {
		new AlertDialog.Builder(handler.activity).setIcon(android.R.drawable.ic_menu_agenda)
				.setMessage(event.getErrorInfo()).setTitle("撤单结果").setPositiveButton("确认", null).show();
	}
}
