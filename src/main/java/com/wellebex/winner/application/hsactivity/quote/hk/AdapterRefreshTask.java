/*
 * Installs the view's latest items into its adapter and reattaches the adapter to the list; AHView
 * posts it through its handler after building the rows.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

class AdapterRefreshTask implements Runnable {
	final AHView view;

	AdapterRefreshTask(AHView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.adapter.setItems(view.items);
		view.listView.setAdapter(this.view.adapter);
	}
}
