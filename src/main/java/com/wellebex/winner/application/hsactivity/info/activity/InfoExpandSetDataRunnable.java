/*
 * Passes the given list to the expandable view's setMenuTitles when run, on whichever thread
 * executes the runnable.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import java.util.ArrayList;

class InfoExpandSetDataRunnable implements Runnable {

	final InfoExpandMainActivity owner;

	final ArrayList list;

	InfoExpandSetDataRunnable(InfoExpandMainActivity infoexpandmainactivity,
			ArrayList arraylist) {
		owner = infoexpandmainactivity;
		list = arraylist;
	}

	public void run() {
		owner.expandView.setMenuTitles(list);
	}
}
