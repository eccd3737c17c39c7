/*
 * Runnable that installs the list view's infoAdapter as it is when run, not as it was when the
 * task was created.
 */
package com.wellebex.winner.application.widget;

class SetAdapterTask implements Runnable {

	final SerialNoHandler owner;
	SetAdapterTask(SerialNoHandler serialNoHandler) {
		owner=serialNoHandler;
	}

	@Override
	public void run() {
		owner.listView.setAdapter(owner.listView.infoAdapter);
	}
}
