package com.wellebex.winner.application.hsactivity.info.activity;

/**
 * Tells the adapter its data changed and sizes the list to its new rows.
 */
class InfoExpandNotifyRunnable implements Runnable {
	final InfoExpandMainActivity owner;

	InfoExpandNotifyRunnable(InfoExpandMainActivity infoexpandmainactivity) {
		owner = infoexpandmainactivity;
	}

	public void run() {
		owner.adapter.notifyDataSetChanged();
		owner.expandView.updateListHeight();
	}
}
