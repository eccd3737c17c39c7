/*
 * Unregisters a known listener; an unknown listener is ignored. Each recorded code goes through
 * removeListener, and the entry is removed so no further packets reach the listener. If any code
 * left the set, scheduleRefresh posts a ClearTask when none remain and a SendTask otherwise.
 */
package com.wellebex.winner.autopush;

import static com.wellebex.winner.autopush.AutoPushManager.*;

import com.wellebex.armo.quote.CodeInfo;

import java.util.List;

final class UnregisterTask implements Runnable {

	final AutoPushListener listener;

	UnregisterTask(AutoPushListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void run() {
		synchronized (lock) {
			busy = true;
			if (codesByListener.containsKey(listener)) {
				List<CodeInfo> codes = codesByListener.get(listener);
				boolean flag = false;
				if (codes != null && codes.size() != 0) {
					for (CodeInfo code : codes) {
						boolean b = removeListener(code, listener);
						if (!flag) {
							flag = b;
						}
					}
				}
				codesByListener.remove(listener);
				if (flag) {
					scheduleRefresh(false);
				}
			}
			busy = false;
		}

	}
}
