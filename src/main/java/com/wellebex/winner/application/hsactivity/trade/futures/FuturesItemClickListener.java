/*
 * Tapping any list item only sets the activity's quoteRequested flag; the position and id are
 * ignored, so what follows is up to the activity.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.view.View;
import android.widget.AdapterView;

class FuturesItemClickListener implements AdapterView.OnItemClickListener {
	final FuturesPuTongWeiTuoActivity activity;

	FuturesItemClickListener(FuturesPuTongWeiTuoActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.quoteRequested  = true;
	}
}
