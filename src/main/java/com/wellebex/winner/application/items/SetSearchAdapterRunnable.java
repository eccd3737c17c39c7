/*
 * Attaches the adapter given at construction to the board's stock list when run; used to deliver
 * fresh search results.
 */
package com.wellebex.winner.application.items;

class SetSearchAdapterRunnable implements Runnable {
    final SearchResultHandler handler;
    final PendingStock adapter;

	SetSearchAdapterRunnable(SearchResultHandler handler, PendingStock adapter) {
        this.handler = handler;
        this.adapter = adapter;
    }
	
	public void run() {
		handler.board.stockListView.setAdapter(adapter);
	}
}
