package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

class EntrustBusinessRetryListener implements
		DialogInterface.OnClickListener {

	final EntrustBusinessActivity activity;
 
	EntrustBusinessRetryListener(EntrustBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Waits five seconds between preparing the retry and refreshing, on a thread of its own so
		// the thread that runs the click is not blocked.
		new Thread() {
			@Override
			public void run() {
				activity.onSubmitDone();
				try {
					Thread.sleep(5000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				activity.onRefresh();
			}
		}.start();
	}

}
