/*
 * Receives network replies for the friend recommendation screen. A successful customer
 * recommendation reply passes a success text with the activity's friendName to persistString;
 * other replies and request end do nothing.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.customer.CustomerRecommendPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class FriendRecommendHandler extends NetworkEventHandler
{
	final FriendRecommendActivity activity;

	FriendRecommendHandler(FriendRecommendActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onRequestEnd()
	{
	}

	@Override
	public void onSuccess(Message message)
	{
		INetworkEvent event = (INetworkEvent) message.obj;
		// 只处理好友推荐 (CustomerRecommendPacket) 的应答
		if (event.getFunctionId() == CustomerRecommendPacket.FUNCTION_ID)
		{
			this.activity.persistString(
					"成功推荐好友" + activity.friendName);
		}

	}

}
