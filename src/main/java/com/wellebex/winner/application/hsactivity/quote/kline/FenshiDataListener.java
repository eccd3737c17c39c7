/*
 * Runnable that redraws the K-line view with invalidate, so it must run on the UI thread.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

class FenshiDataListener implements Runnable {
	final KlineView view;
	FenshiDataListener(KlineView view_)
	{
		view = view_;
	}
	@Override
	public void run() {
		view.invalidate();
		
	}

}
