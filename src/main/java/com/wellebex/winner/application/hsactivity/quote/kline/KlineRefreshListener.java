package com.wellebex.winner.application.hsactivity.quote.kline;

import com.wellebex.winner.application.hsactivity.base.listener.IndexChangeListener;

class KlineRefreshListener implements IndexChangeListener {

	final KlineActivity activity;

	KlineRefreshListener(KlineActivity activity_) {
		activity = activity_;
	}

	@Override
	public void onIndexChanged(int beginPosition) {
		// Requests more data only while needDataReload is set. A combined reply handled with
		// function id 518 clears it.
		if (activity.needDataReload) {
			activity.requestKlineData(beginPosition, false);
		}
	}
}
