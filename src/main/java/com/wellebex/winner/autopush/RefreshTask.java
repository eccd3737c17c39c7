/*
 * Schedules a forced resend of the subscription, with busy set while lock is held.
 */
package com.wellebex.winner.autopush;

import static com.wellebex.winner.autopush.AutoPushManager.*;

final class RefreshTask implements Runnable {

	@Override
	public void run() {
		synchronized (lock) {
			busy = true;
			scheduleRefresh(true);
			busy = false;
		}

	}

}
