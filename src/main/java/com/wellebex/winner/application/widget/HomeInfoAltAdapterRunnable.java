/*
 * Switches the home info list to its colligateAdapter when run.
 */
package com.wellebex.winner.application.widget;

class HomeInfoAltAdapterRunnable implements Runnable {
	final HomeInfoListView listView;

	HomeInfoAltAdapterRunnable(HomeInfoListView listView) {
		this.listView = listView;
	}

	public void run() {
		this.listView.setAdapter(this.listView.colligateAdapter);
	}
}
