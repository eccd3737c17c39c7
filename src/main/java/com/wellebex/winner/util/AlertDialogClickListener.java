/*
 * Handles the OK button of the warning dialog built by AlertDialogRunnable. It resets the shared
 * alertDialog and alertContext in StringUtils, so the next request builds and shows a fresh
 * dialog.
 */
package com.wellebex.winner.util;

import android.content.DialogInterface;

class AlertDialogClickListener implements DialogInterface.OnClickListener {
	final AlertDialogRunnable parent;
	AlertDialogClickListener(AlertDialogRunnable parent) {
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
	}
}
