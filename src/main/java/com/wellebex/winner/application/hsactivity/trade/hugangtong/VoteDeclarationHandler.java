/*
 * Handles the vote declaration reply, turning the button back on when the request ends and on
 * success. Unlike the company handler, onSuccess reads every success body as a vote packet without
 * checking the function id. It shows the request id in a dialog whose button clears the inputs.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.hk.HKVoteDeclarationPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class VoteDeclarationHandler extends NetworkEventHandler
{
	final HKVoteDeclarationActivity activity;
	
	VoteDeclarationHandler(HKVoteDeclarationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onRequestEnd()
	{
		this.activity.declareButton.setEnabled(true);
	}

	@Override
	public void onSuccess(Message msg)
	{
		INetworkEvent event = (INetworkEvent) msg.obj;
		HKVoteDeclarationPacket packet = new HKVoteDeclarationPacket(event.getMessageBody());
		this.activity.showConfirmDialog("提示", "申报成功,请求号为:" + packet.getRequestId(), new VoteResultListener(this), false);
		this.activity.declareButton.setEnabled(true);
	}
}
