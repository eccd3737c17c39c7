/*
 * Wraps a dialog button click: it calls the listener with the dialog and the button's which value,
 * then dismisses the dialog.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.DialogInterface;
import android.view.View;

/**
 * ActionDialog 按钮的点击：回调对话框的监听，再关闭对话框。
 */
class ActionButtonClickListener implements View.OnClickListener {
	final ActionDialog dialog;
	final int which;
	final DialogInterface.OnClickListener listener;

	ActionButtonClickListener(ActionDialog dialog, int which, DialogInterface.OnClickListener listener) {
		this.dialog = dialog;
		this.which = which;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onClick(dialog, which);
		}
		// Dismiss runs even with no listener, so a button without a callback just closes the
		// dialog.
		dialog.dismiss();
	}
}
