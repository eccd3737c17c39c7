/*
 * Binds the activity's index adapter to its list view, replacing whatever adapter was set before.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

class InfoRealtimeSetListAdapterRunnable implements Runnable {
	final InfoRealtimeActivity owner;

	InfoRealtimeSetListAdapterRunnable(InfoRealtimeActivity inforealtimeactivity) {
		owner = inforealtimeactivity;
	}

	public void run() {
		owner.listView.setAdapter(owner.indexAdapter);
	}
}
