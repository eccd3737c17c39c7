/*
 * Shows a non-cancelable warning dialog with the given message. StringUtils.alertDialog and
 * alertContext track the single dialog on screen, and AlertDialogClickListener clears them when OK
 * is pressed.
 */
package com.wellebex.winner.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager;

import com.wellebex.stockwinner.zyjys.R;

final class AlertDialogRunnable implements Runnable {
	final Context context;
	final String message;
	
	AlertDialogRunnable(Context context, String message) {
		this.context = context;
		this.message = message;
	}
	
	@Override
	public void run() {
		try {
			// Does nothing while a dialog is showing for this same context, so repeated warnings
			// don't stack up. A different context gets its own dialog.
			if (StringUtils.alertDialog == null
					|| !StringUtils.alertDialog.isShowing()
					|| StringUtils.alertContext != context) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context)
						.setTitle(R.string.dialog_title_waring_defalut)
						.setMessage(message)
						.setPositiveButton(android.R.string.ok,
								new AlertDialogClickListener(this));
				builder.setCancelable(false);
				StringUtils.alertDialog = builder.show();
				StringUtils.alertContext = context;
			}
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}
}
