/*
 * Confirmation button handler that passes one prepared TablePacket to handleTablePacket. The
 * confirmed flag limits this to once per instance, so a repeated click on the same dialog does
 * nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.TablePacket;

class EntrustPacketConfirmListener implements DialogInterface.OnClickListener {

	final EntrustActivity activity;
	final TablePacket packet;
	private boolean confirmed;

	EntrustPacketConfirmListener(EntrustActivity activity, TablePacket packet) {
		this.activity = activity;
		this.packet = packet;
		this.confirmed = false;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (!this.confirmed) {
			this.confirmed = true;
			dialog.dismiss();
			activity.handleTablePacket(this.packet);
		}
	}

}
