/*
 * Dialog button handler that closes the dialog it is attached to, whatever button index the click
 * reports.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

/**
 * 关闭对话框
 */
class BuyEntrustCloseListener implements DialogInterface.OnClickListener {

	final BuyEntrustActivity activity;

	BuyEntrustCloseListener(BuyEntrustActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
