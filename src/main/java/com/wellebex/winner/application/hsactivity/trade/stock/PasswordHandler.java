/*
 * Receives reply messages for PasswordActivity and wraps each one in a PasswordResponseRunnable,
 * which runs on the activity's UI thread through runOnUiThread.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Handler;
import android.os.Message;

class PasswordHandler extends Handler {
	final PasswordActivity activity;

	PasswordHandler(PasswordActivity activityRef) {
		activity = activityRef;
	}

	@Override
	public void handleMessage(Message newMessage) {
		super.handleMessage(newMessage);
		activity.runOnUiThread(new PasswordResponseRunnable(this, newMessage));
	}
}
