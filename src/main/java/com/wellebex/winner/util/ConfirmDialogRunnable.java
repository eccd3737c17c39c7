/*
 * Works like AlertDialogRunnable but also carries a caller listener that runs after OK. It shares
 * StringUtils.alertDialog with the alert dialog, so only one of the two can be tracked on a
 * context at a time.
 */
package com.wellebex.winner.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.wellebex.stockwinner.zyjys.R;

final class ConfirmDialogRunnable implements Runnable {
	final Context context;
	final String message;
	final DialogInterface.OnClickListener listener;
	
	ConfirmDialogRunnable(Context context, String message, DialogInterface.OnClickListener listener) {
		this.context = context;
		this.message = message;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		try {
			// A confirm requested while a dialog is showing on the same context is dropped, and
			// its listener never runs.
			if (StringUtils.alertDialog == null
					|| !StringUtils.alertDialog.isShowing()
					|| StringUtils.alertContext != context) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context)
						.setTitle(R.string.dialog_title_waring_defalut)
						.setMessage(message)
						.setPositiveButton(android.R.string.ok,
								new ConfirmDialogClickListener(this));
				builder.setCancelable(false);
				StringUtils.alertDialog = builder.show();
				StringUtils.alertContext = context;
			}
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}
}
