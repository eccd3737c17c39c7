/*
 * Network callback for ConfirmSellActivity that sorts each reply by outcome. A missing event goes
 * to the empty onRequestEnd, a nonzero return code goes to the inherited showErrorInfo, and a zero
 * code goes on to the activity's handleOtherEvent.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class ConfirmSellHandler extends NetworkEventHandler
{
	final ConfirmSellActivity activity;
	
	ConfirmSellHandler(ConfirmSellActivity confirmsellactivity)
	{
		super();
		activity = confirmsellactivity;
	}
	
	@Override
	public void onRequestEnd()
	{}

	@Override
	public void onSuccess(Message message)
	{
		INetworkEvent event = (INetworkEvent) message.obj;
		if (event == null)
			onRequestEnd();
		else if (event.getReturnCode() != 0)
			showErrorInfo(event);
		else
			activity.handleOtherEvent(event);
	}

}
