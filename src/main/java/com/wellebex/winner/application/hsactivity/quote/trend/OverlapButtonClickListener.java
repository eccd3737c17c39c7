/*
 * Click listener that opens the main view's overlay menu as a drop-down below the clicked button.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.view.View;

class OverlapButtonClickListener implements View.OnClickListener {

	final FenshiMainView mainView;

	OverlapButtonClickListener(FenshiMainView mainview) {
		super();
		mainView = mainview;
	}

	@Override
	public void onClick(View view) {
		mainView.showOverlapMenu(view);
	}
}
