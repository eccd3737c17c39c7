/*
 * Routes network results to a trade page: request end and success both dismiss its progress, a
 * success whose obj is an INetworkEvent goes to dispatchEvent, and an error is shown by the base
 * handler unless interceptEvent returns true.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class TradePageMessageHandler extends NetworkEventHandler{
	final AbstractTradePage page;
	TradePageMessageHandler(AbstractTradePage page){
		this.page = page;
	}

	@Override
	public void onRequestEnd() {
		page.dismissProgress();
	}

	@Override
	public void onSuccess(Message msg) {
		page.dismissProgress();
		
		if (msg != null && msg.obj != null && msg.obj instanceof INetworkEvent) {
			INetworkEvent event = INetworkEvent.class.cast(msg.obj);
			page.dispatchEvent(event);
		}
	}

	@Override
	protected void showErrorInfo(INetworkEvent event) {
		if(!page.interceptEvent(event)){
			super.showErrorInfo(event);
		}
	}
	
}
