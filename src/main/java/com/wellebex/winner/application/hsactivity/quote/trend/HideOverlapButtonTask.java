/*
 * Runnable posted by refreshOverlapButton; it hides the overlay button, keeping its space, once
 * initView has created it.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.view.View;

class HideOverlapButtonTask implements Runnable {

	final FenshiMainView mainView;

	HideOverlapButtonTask(FenshiMainView mainview) {
		super();
		mainView = mainview;
	}

	@Override
	public void run() {
		if (mainView.overlapButton != null)
			mainView.overlapButton.setVisibility(View.INVISIBLE);
	}

}
