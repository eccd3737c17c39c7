/*
 * Positive-button listener of the trade confirm dialog. It dismisses the dialog and then sends the
 * prepared packet to the activity's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.net.TradeRequests;

class SubmitConfirmListener implements DialogInterface.OnClickListener {
	final SelectedTransactionsConfigActivity activity;
	final TablePacket packet;
	private boolean submitted;

	SubmitConfirmListener(SelectedTransactionsConfigActivity entrustDealActivity,
			TablePacket packet) {
		
		this.activity = entrustDealActivity;
		this.packet = packet;
		this.submitted = false;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The submitted flag is set before sending, so repeated taps on the same dialog send the
		// packet only once.
		if (submitted) {
			return;
		}
		submitted = true;
		dialog.dismiss();
		TradeRequests.sendPacketNoPage(packet, activity.getHandler());
	}
}
