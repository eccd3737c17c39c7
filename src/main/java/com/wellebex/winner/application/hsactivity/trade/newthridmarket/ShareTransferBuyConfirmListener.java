/*
 * Positive-button handler for the share transfer confirm dialog. The first tap dismisses the
 * dialog, shows progress and sends the stored packet, and the confirmed flag makes later taps do
 * nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.winner.net.TradeRequests;

class ShareTransferBuyConfirmListener implements DialogInterface.OnClickListener{
	private boolean confirmed;
	final ShareTransferEachBuyActivity activity;
	final ThirdMarketEntrustPacket packet;
	
	ShareTransferBuyConfirmListener(
			ShareTransferEachBuyActivity activity,ThirdMarketEntrustPacket packet) {
		this.activity = activity;
		this.packet =packet;
		confirmed = false;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (!confirmed) {
			confirmed = true;
			dialog.dismiss();
			activity.showProgress();
			TradeRequests.sendPacketNoPage(packet, activity.handler);
		}
	}
}
