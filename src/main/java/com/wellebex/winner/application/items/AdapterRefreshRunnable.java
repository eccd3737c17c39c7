/*
 * Re-attaches the board's stockAdapter to its list view, reading the field when run rather than
 * when posted.
 */
package com.wellebex.winner.application.items;

class AdapterRefreshRunnable implements Runnable {
    final MySoftKeyBoardHandler handler;

	AdapterRefreshRunnable(MySoftKeyBoardHandler handler) {
        this.handler = handler;
    }
	
	public void run() {
		handler.board.stockListView.setAdapter(handler.board.stockAdapter);
	}
}
