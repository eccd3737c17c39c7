/*
 * Confirmation button handler that sends one prepared TablePacket through sendEntrust. The
 * confirmed flag limits this to once per instance: a second click, such as a quick double tap,
 * finds the flag set and does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.TablePacket;

class EntrustBusinessPacketConfirmListener implements DialogInterface.OnClickListener {

	final EntrustBusinessActivity activity;
	final TablePacket packet;
	private boolean confirmed;

	EntrustBusinessPacketConfirmListener(EntrustBusinessActivity activity,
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
			activity.sendEntrust(this.packet);
		}
	}

}
