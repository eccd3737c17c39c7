/*
 * Re-reads a registered listener's codes through updateListener under lock, ignoring unregistered
 * listeners, and schedules a delayed resend when the code set changed.
 */
package com.wellebex.winner.autopush;

import static com.wellebex.winner.autopush.AutoPushManager.*;

final class UpdateTask implements Runnable {

	final AutoPushListener listener;

	UpdateTask(AutoPushListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void run() {
		synchronized (lock) {
			busy = true;
			if (codesByListener.containsKey(listener)) {
				if (updateListener(listener)) {
					scheduleRefresh(false);
				}
			}
			busy = false;
		}

	}

}
