/*
 * Click handler for the trade-login button that asks Navigator to open a fixed route string, using
 * the host view's context.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;

class MainTradeLoginListener implements View.OnClickListener {
	final InfoMainExpandView expandView;

	MainTradeLoginListener(InfoMainExpandView outer) {
		expandView = outer;
	}

	@Override
	public void onClick(View v) {
		Navigator.navigateTo(expandView.getContext(), "1-21-1");
	}
}
