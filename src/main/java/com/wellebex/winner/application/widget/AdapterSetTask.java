/*
 * Posted task that installs the list view's message adapter, read from its field when the task
 * runs rather than when it is built.
 */
package com.wellebex.winner.application.widget;

class AdapterSetTask implements Runnable {
	final MessageHandler owner;
	
	AdapterSetTask(MessageHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.listView.setAdapter(owner.listView.messageAdapter);
	}
}
