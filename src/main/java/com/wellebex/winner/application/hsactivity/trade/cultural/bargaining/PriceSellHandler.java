/*
 * Receives replies to PriceSellActivity's holdings query. Null events end quietly, and nonzero
 * return codes are shown through showErrorInfo. Successful replies pass to handleOtherEvent, which
 * fills the sellable amount.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class PriceSellHandler extends NetworkEventHandler
{

	final PriceSellActivity activity;
	
	PriceSellHandler(PriceSellActivity pricesellactivity)
	{
		super();
		activity = pricesellactivity;
		
	}

	@Override
	public void onRequestEnd()
	{
		
	}

	@Override
	public void onSuccess(Message message)
	{
		INetworkEvent msg = (INetworkEvent) message.obj;
		if (msg == null)
			onRequestEnd();
		else if (msg.getReturnCode() != 0)
			showErrorInfo(msg);
		else
			activity.handleOtherEvent(msg);
	}

}
