/*
 * Binds the activity's adapter to the expandable view and opens the first group. It does so only
 * when the list has at least one item, so that group 0 exists.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

class InfoExpandFirstGroupRunnable implements Runnable {
	final InfoExpandMainActivity owner;

	InfoExpandFirstGroupRunnable(InfoExpandMainActivity infoexpandmainactivity) {
		owner = infoexpandmainactivity;
	}

	public void run() {
		owner.expandView.setAdapter(owner.adapter);
		if (owner.expandView.getListView().getAdapter() != null
				&& owner.expandView.getListView().getAdapter().getCount() > 0)
			owner.expandView.getListView().expandGroup(0);
	}
}
