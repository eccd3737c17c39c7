/*
 * Moves focus and selection of an HListView's inner list to a stored position when run.
 */
package com.wellebex.winner.application.widget;

class HListFocusRunnable implements Runnable {

	final HListView listView;

	final int position;

	HListFocusRunnable(HListView listView, int position) {
		this.listView = listView;
		this.position = position;
	}

	public void run() {
		// Position 0 is skipped, so the list keeps its current selection in that case.
		if (position > 0) {
			listView.listView.requestFocusFromTouch();
			listView.listView.setSelection(position);
		}
	}

}
