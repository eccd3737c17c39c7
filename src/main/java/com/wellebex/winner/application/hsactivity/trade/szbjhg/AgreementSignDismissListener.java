/*
 * Dismisses the dialog on the first button click. Each later click on the same listener instance
 * is ignored, because the dismissed flag is checked first.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.DialogInterface;

/**
 * 对话框只关闭一次
 * 
 * 
 */
class AgreementSignDismissListener implements DialogInterface.OnClickListener {

	/**
	 * Never reset, so one instance dismisses a dialog at most once.
	 */
	boolean dismissed;

	final AgreementSignEntrustView view;

	AgreementSignDismissListener(AgreementSignEntrustView _view) {
		view = _view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (!dismissed) {
			dismissed = true;
			dialog.dismiss();
		}
	}

}
