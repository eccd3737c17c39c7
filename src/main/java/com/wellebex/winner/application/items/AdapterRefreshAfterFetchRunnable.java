/*
 * Attaches the board's current stockAdapter to its stock list view; posted after names are fetched
 * into a new adapter.
 */
package com.wellebex.winner.application.items;

class AdapterRefreshAfterFetchRunnable implements Runnable {
    final MySoftKeyBoardHandler handler;

    AdapterRefreshAfterFetchRunnable(MySoftKeyBoardHandler handler) {
        this.handler = handler;
    }
	
	public void run() {
		handler.board.stockListView.setAdapter(handler.board.stockAdapter);
	}
}
