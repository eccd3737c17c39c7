/*
 * Forwards each INetworkEvent from a successful message to RepurchaseProductView.onNetworkEvent on
 * the view it was created for; other payloads are dropped.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

 class RepurchaseProductHandler extends NetworkEventHandler {
	 final RepurchaseProductView productView;
	 RepurchaseProductHandler(RepurchaseProductView productview){
		super();
		productView = productview;
		}
	
	@Override
	public void onRequestEnd() {

	}

	@Override
	public void onSuccess(Message msg) {
		INetworkEvent networkevent;
		if (msg.obj != null && (msg.obj instanceof INetworkEvent)) {
			networkevent = (INetworkEvent) msg.obj;
			productView.onNetworkEvent(networkevent);
		}
	}

}
