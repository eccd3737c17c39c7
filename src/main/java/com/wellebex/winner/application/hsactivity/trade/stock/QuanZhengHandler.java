/*
 * Receives reply messages for QuanZhengActivity and runs each one through a
 * QuanZhengResponseRunnable on the activity's UI thread.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Handler;
import android.os.Message;

class QuanZhengHandler extends Handler {
	final QuanZhengActivity activity;

	QuanZhengHandler(QuanZhengActivity activityRef) {
		activity = activityRef;
	}

	@Override
	public void handleMessage(Message newMessage) {
		super.handleMessage(newMessage);

		activity.runOnUiThread(new QuanZhengResponseRunnable(this, newMessage));
	}
}
