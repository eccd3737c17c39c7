/*
 * Runnable that sets the EntrustBusinessActivity confirm button to an enabled state fixed at
 * construction, so the change can be posted as a task.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

class EntrustBusinessButtonEnabler implements Runnable {

	final EntrustBusinessActivity activity;
	final boolean enabled;

	EntrustBusinessButtonEnabler(EntrustBusinessActivity activity, boolean enabled) {
		this.activity = activity;
		this.enabled = enabled;
	}

	@Override
	public void run() {
		activity.confirmButton.setEnabled(enabled);
	}

}
