/*
 * Click listener that, on any click of the view it is attached to, navigates from the trade
 * activity to route "1-21-10".
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;

class TradeActivityCancelClickListener implements View.OnClickListener {

	final TradeAbstractActivity activity;

	TradeActivityCancelClickListener(TradeAbstractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Navigator.navigateTo(activity, "1-21-10");
	}
}
