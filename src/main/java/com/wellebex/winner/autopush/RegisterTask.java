/*
 * Registers a listener on the executor thread and ignores one that is already known. It records a
 * serialized copy of the listener's codes. A null copy still counts as registered, so that
 * listener receives packets. Each non-null code links the listener once. A refresh is scheduled
 * only when some code is new to listenersByCode; for example, if X is already watched, registering
 * [X,Y] appends to X and triggers a refresh because of Y.
 */
package com.wellebex.winner.autopush;

import static com.wellebex.winner.autopush.AutoPushManager.*;

import com.wellebex.armo.quote.CodeInfo;

import java.util.LinkedList;
import java.util.List;

final class RegisterTask implements Runnable {

	final AutoPushListener listener;

	RegisterTask(AutoPushListener listener) {
		super();
		this.listener = listener;
	}

	public void run() {
		boolean flag = false;
		synchronized (lock) {
			busy = true;
			if (!codesByListener.containsKey(listener)) {
				List<CodeInfo> copy = (List<CodeInfo>) copyList(listener
						.getCodes());
				codesByListener.put(listener, copy);

				// busy is reset here because this early return skips the reset at the end.
				if (copy == null) {
					busy = false;
					return;
				}

				for (CodeInfo code : copy) {
					if (code == null)
						continue;

					LinkedList<AutoPushListener> listeners = listenersByCode
							.get(code);
					if (listeners != null) {
						if (!listeners.contains(listener)) {
							listeners.add(listener);
						}
					} else {
						listeners = new LinkedList<AutoPushListener>();
						listeners.add(listener);
						listenersByCode.put(code, listeners);
						flag = true;
					}
				}
				if (flag) {
					scheduleRefresh(false);
				}
			}
			busy = false;
		}

	}

}
