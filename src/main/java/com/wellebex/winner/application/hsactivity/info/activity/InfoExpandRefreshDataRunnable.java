/*
 * Passes the given list to the expandable view's setMenuTitles when run, doing exactly what
 * InfoExpandSetDataRunnable does.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import java.util.ArrayList;

class InfoExpandRefreshDataRunnable implements Runnable {
	final InfoExpandMainActivity owner;

	final ArrayList list;

	InfoExpandRefreshDataRunnable(InfoExpandMainActivity infoexpandmainactivity,
			ArrayList arraylist) {
		owner = infoexpandmainactivity;
		list = arraylist;
	}

	public void run() {
		owner.expandView.setMenuTitles(list);
	}
}
