/*
 * Binds the adapter that the tab listener just built to the expandable view; it must run on the UI
 * thread.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

class InfoExpandTabRunnable implements Runnable {
	final InfoExpandTabListener owner;

	InfoExpandTabRunnable(InfoExpandTabListener infoexpandtablistener) {
		owner = infoexpandtablistener;
	}

	public void run() {
		owner.owner.expandView.setAdapter(owner.owner.adapter);
	}
}
