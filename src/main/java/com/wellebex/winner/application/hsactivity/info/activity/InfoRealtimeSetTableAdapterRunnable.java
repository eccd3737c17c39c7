/*
 * Binds the activity's serial adapter to its list view, replacing whatever adapter was set before.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

class InfoRealtimeSetTableAdapterRunnable implements Runnable {
	final InfoRealtimeActivity owner;

	InfoRealtimeSetTableAdapterRunnable(
			InfoRealtimeActivity inforealtimeactivity) {
		owner = inforealtimeactivity;
	}

	public void run() {
		owner.listView.setAdapter(owner.serialAdapter);
	}
}
