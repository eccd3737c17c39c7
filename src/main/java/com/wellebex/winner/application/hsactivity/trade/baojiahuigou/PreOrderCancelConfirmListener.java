/*
 * Positive-button handler of the reservation cancel dialog: it dismisses the dialog first, then
 * asks the activity to cancel the reservation with the argument "1".
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class PreOrderCancelConfirmListener implements DialogInterface.OnClickListener {

	final TiQianGouHuiYuYueCheXiaoChaXunActivity activity;
	
	PreOrderCancelConfirmListener(TiQianGouHuiYuYueCheXiaoChaXunActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.cancelReservation("1");
	}

}
