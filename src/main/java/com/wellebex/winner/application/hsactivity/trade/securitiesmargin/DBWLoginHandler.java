package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Handler;
import android.os.Message;

/**
 * Hands every login reply to LoginResponseTask on the UI thread.
 */
class DBWLoginHandler extends Handler {
	final DBWLoginActivity activity;

	DBWLoginHandler(DBWLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.runOnUiThread(new LoginResponseTask(this, msg));
	}
}
