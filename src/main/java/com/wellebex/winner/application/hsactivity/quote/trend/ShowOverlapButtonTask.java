/*
 * Runnable posted by refreshOverlapButton; it shows the overlay button once initView has created
 * it and does nothing before that.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.view.View;

class ShowOverlapButtonTask implements Runnable {

	final FenshiMainView mainView;

	ShowOverlapButtonTask(FenshiMainView mainview) {
		super();
		mainView = mainview;
	}

	@Override
	public void run() {
		if (mainView.overlapButton != null) {
			mainView.overlapButton.setVisibility(View.VISIBLE);
		}
	}

}
