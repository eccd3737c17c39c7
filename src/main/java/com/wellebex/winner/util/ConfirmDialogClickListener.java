/*
 * Handles the OK button of ConfirmDialogRunnable's dialog. It resets the shared dialog state in
 * StringUtils, then passes the click on to the caller's listener if one was given.
 */
package com.wellebex.winner.util;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
	final ConfirmDialogRunnable parent;
	ConfirmDialogClickListener(ConfirmDialogRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		StringUtils.alertDialog = null;
		if (StringUtils.alertDialog != null
				&& StringUtils.alertDialog.isShowing()) {
			StringUtils.alertDialog.dismiss();
		}
		StringUtils.alertDialog = null;
		StringUtils.alertContext = null;
		
		if(parent.listener != null) {
			parent.listener.onClick(dialog, which);
		}
	}
}
