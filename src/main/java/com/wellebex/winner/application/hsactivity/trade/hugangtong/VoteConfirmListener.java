/*
 * Once the vote declaration is confirmed, copies the stock code, announcement id, motion id and
 * the approve, oppose and abstain amounts into a vote packet, along with accountNo. It sends the
 * packet with the activity's networkCallback, then disables the declare button until
 * VoteDeclarationHandler turns it back on.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.hk.HKVoteDeclarationPacket;
import com.wellebex.winner.net.TradeRequests;

class VoteConfirmListener implements DialogInterface.OnClickListener
{
	final VoteClickListener clickListener;
	
	VoteConfirmListener(VoteClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		HKVoteDeclarationPacket packet = new HKVoteDeclarationPacket();
		packet.setStockCode(this.clickListener.activity.stockCodeEdit.getText().toString().trim());
		packet.setPlacardId(this.clickListener.activity.announcementIdEdit.getText().toString().trim());
		packet.setMotionId(this.clickListener.activity.motionIdEdit.getText().toString().trim());
		// Amounts are passed on as trimmed text; no number parsing happens here.
		packet.setApproveAmount(this.clickListener.activity.prosCountEdit.getText().toString().trim());
		packet.setOpposeAmount(this.clickListener.activity.oppositionCountEdit.getText().toString().trim());
		packet.setWaiveAmount(this.clickListener.activity.abstainCountEdit.getText().toString().trim());
		packet.setStockAccount(this.clickListener.activity.accountNo);
		TradeRequests.sendPacketNoPage(packet, this.clickListener.activity.networkCallback);
		this.clickListener.activity.declareButton.setEnabled(false);
	}
}
