/*
 * Runnable that applies an enabled state, fixed at construction, to EntrustActivity's okButton, so
 * the change can be posted as a task.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

/**
 * 设置确定按钮是否可用
 */
class EntrustButtonEnabler implements Runnable {

	final EntrustActivity activity;
	final boolean enabled;

	EntrustButtonEnabler(EntrustActivity activity,
			boolean enabled) {
		this.activity = activity;
		this.enabled = enabled;
	}

	@Override
	public void run() {
		this.activity.okButton.setEnabled(enabled);
	}

}
