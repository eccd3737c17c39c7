/*
 * Detaches the adapter from the board's stock list, leaving it empty; posted when a search yields
 * no entries.
 */
package com.wellebex.winner.application.items;

class ClearEmptyResultRunnable implements Runnable {
    final SearchResultHandler handler;

	ClearEmptyResultRunnable(SearchResultHandler handler) {
        this.handler = handler;
    }
	
	public void run() {
		handler.board.stockListView.setAdapter(null);
	}
}
