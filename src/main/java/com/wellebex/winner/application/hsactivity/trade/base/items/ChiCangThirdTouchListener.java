/*
 * Passes every touch on its view to TradeFenshiChiCangView.onTabTouch, whose return value decides
 * whether the event is consumed.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.view.MotionEvent;
import android.view.View;

class ChiCangThirdTouchListener implements View.OnTouchListener {

	ChiCangThirdTouchListener(TradeFenshiChiCangView view) {
		this.view = view;
	}

	final TradeFenshiChiCangView view;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A true result here stops the touched view's own touch handling.
		return view.onTabTouch(v, event);
	}

}
