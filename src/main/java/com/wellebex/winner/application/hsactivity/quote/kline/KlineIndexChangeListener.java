/*
 * Forwards each K-line change event to the main view as a request with the fixed short 90, and
 * drops events while the main view's enabled flag is false.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import com.wellebex.winner.application.hsactivity.base.callback.OnKlineChangedListener;

class KlineIndexChangeListener implements OnKlineChangedListener {
	
	final KlineViewMain viewMain;
	
	KlineIndexChangeListener(KlineViewMain mainview) {
		this.viewMain = mainview;
	}
	@Override
	public void onKlineChanged(int event) {
		if (viewMain.enabled)
			viewMain.requestKline(event,
					(short) 90);
	}

}
