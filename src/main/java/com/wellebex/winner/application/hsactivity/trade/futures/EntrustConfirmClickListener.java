/*
 * Dialog button handler that submits a futures order. On the first click it dismisses the dialog,
 * shows progress and sends the packet, and the reply goes to the activity's quote handler.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustConfirmPacket;
import com.wellebex.winner.net.TradeRequests;

class EntrustConfirmClickListener implements DialogInterface.OnClickListener {

	private boolean submitted;
	final FutsEntrustConfirmPacket packet;
	final FuturesPuTongWeiTuoActivity activity;
	
	EntrustConfirmClickListener(FuturesPuTongWeiTuoActivity activity,
			FutsEntrustConfirmPacket packet) {
		
		this.activity = activity;
		this.packet = packet;
		submitted = false;
	}

	public void onClick(DialogInterface dialog, int which) {
		
		// This guard means that repeated clicks on one listener send its packet only once.
		if (!submitted) {
			submitted = true;
			dialog.dismiss();
			activity.showProgress();
			TradeRequests.sendFutsEntrustConfirm(packet, activity.quoteHandler);
		}
	}
}
