/*
 * Empties the board's stock list by removing its adapter; posted when a code query reports no
 * match.
 */
package com.wellebex.winner.application.items;

class ClearSearchAdapterRunnable implements Runnable {
    final SearchResultHandler handler;

	ClearSearchAdapterRunnable(SearchResultHandler handler) {
        this.handler = handler;
    }
	
	public void run() {
		handler.board.stockListView.setAdapter(null);
	}
}
