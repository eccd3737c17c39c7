/*
 * Switches the home info list to its expandAdapter when run.
 */
package com.wellebex.winner.application.widget;

class HomeInfoAdapterRunnable implements Runnable {
	final HomeInfoListView listView;

	HomeInfoAdapterRunnable(HomeInfoListView listView) {
		this.listView = listView;
	}

	public void run() {
		this.listView.setAdapter(this.listView.expandAdapter);
	}
}
