/*
 * Forwards every click on the view it is attached to into the activity's updateState, passing on
 * no details of the clicked view.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;

class CreditFinanceClickListener implements View.OnClickListener {
	final CreditFinanceObjectActivity activity;
	
	CreditFinanceClickListener(CreditFinanceObjectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.updateState();
	}
}
