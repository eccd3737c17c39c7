/*
 * Network callback for IntentionSellActivity. A null event ends in the empty onRequestEnd, and a
 * nonzero return code is reported through the inherited showErrorInfo. Only a zero return code is
 * handed to the activity's handleOtherEvent.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * 意向卖出handler
 *
 */
class IntentionSellHandler extends NetworkEventHandler
{
	final IntentionSellActivity activity;
	
	IntentionSellHandler(IntentionSellActivity intentionsellactivity)
	{
		super();
		activity = intentionsellactivity;
	}
	
	@Override
	public void onRequestEnd()
	{

	}

	@Override
	public void onSuccess(Message message)
	{
		final INetworkEvent msg = (INetworkEvent) message.obj;
		if (msg == null)
			onRequestEnd();
		else if (msg.getReturnCode() != 0)
			showErrorInfo(msg);
		else
		activity.handleOtherEvent(msg);
	}

}
