/*
 * Removes the adapter from the board's stock list; posted when a quote reply arrives with no
 * pending search results.
 */
package com.wellebex.winner.application.items;

class EmptyAdapterRunnable implements Runnable {
    final MySoftKeyBoardHandler handler;

    EmptyAdapterRunnable(MySoftKeyBoardHandler handler) {
        this.handler = handler;
    }
	
	public void run() {
		handler.board.stockListView.setAdapter(null);
	}
}
