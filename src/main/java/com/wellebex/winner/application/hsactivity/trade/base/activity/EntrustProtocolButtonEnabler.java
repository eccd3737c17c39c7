/*
 * Runnable that applies an enabled state, fixed at construction, to EntrustProtocolActivity's
 * submitButton, so the change can be posted as a task.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

class EntrustProtocolButtonEnabler implements Runnable {

	final EntrustProtocolActivity activity;
	final boolean enabled;

	EntrustProtocolButtonEnabler(EntrustProtocolActivity activity, boolean enabled) {
		this.activity = activity;
		this.enabled = enabled;
	}

	@Override
	public void run() {
		activity.submitButton.setEnabled(enabled);
	}

}
