/*
 * Reacts to a tab change by storing the new index in HomeNewsComponent and showing that tab, which
 * may send a stock data request.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import com.wellebex.winner.application.widget.OnIndexChangeListener;

class TabSelectListener implements OnIndexChangeListener {

	final HomeNewsComponent owner;

	TabSelectListener(HomeNewsComponent owner) {
		this.owner = owner;
	}

	@Override
	public void onIndexChanged(int index) {
		owner.currentTab = index;
		owner.showCurrentTab();
	}
}
