/*
 * Passes each INetworkEvent carried by a successful message to
 * RepurchaseNormalView.dispatchNormalEvent for the view given at construction; a message without
 * one is ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

 class RepurchaseNormalHandler extends NetworkEventHandler {
	 final RepurchaseNormalView normalView;
	 RepurchaseNormalHandler(RepurchaseNormalView normalview){
		super();
		normalView = normalview;
		}

	
	@Override
	public void onRequestEnd() {

	}

	@Override
	public void onSuccess(Message msg) {
		INetworkEvent networkevent;
		if (msg.obj != null && (msg.obj instanceof INetworkEvent)) {
			networkevent = (INetworkEvent) msg.obj;
			RepurchaseNormalView.dispatchNormalEvent(normalView, networkevent);
		}
	}

}
