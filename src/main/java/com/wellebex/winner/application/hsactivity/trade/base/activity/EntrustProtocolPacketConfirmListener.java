/*
 * Confirmation button handler that passes one prepared TablePacket to submitEntrust. The confirmed
 * flag limits this to once per instance, so a second click on the same dialog neither dismisses
 * again nor submits again.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.TablePacket;

class EntrustProtocolPacketConfirmListener implements DialogInterface.OnClickListener {

	final EntrustProtocolActivity activity;
	final TablePacket packet;
	private boolean confirmed;

	EntrustProtocolPacketConfirmListener(EntrustProtocolActivity activity,
			TablePacket packet) {
		this.activity = activity;
		this.packet = packet;
		this.confirmed = false;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (!this.confirmed) {
			this.confirmed = true;
			dialog.dismiss();
			activity.submitEntrust(this.packet);
		}
	}

}
