/*
 * Listens for a click on a dialog button in the early-repurchase reservation query activity: it
 * closes the dialog, then commits a reservation using the date typed in that activity.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

/**
 * 提前购回预约查询页面的对话框点击事件
 */

class TiQianGouDialogClickListener implements DialogInterface.OnClickListener
{
	final TiQianGouHuiYuYueChaXunActivity activity;

	TiQianGouDialogClickListener(TiQianGouHuiYuYueChaXunActivity activity)
	{
		this.activity = activity;
	}

	@Override
    public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		// The date is read from the input when the click happens, so the latest text is sent.
		activity.commitReservation("0", activity.dateInput.getText().toString());
	}
}
