/*
 * Click handler that makes QuanZhengActivity run confirmRights each time the bound view is
 * clicked.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final QuanZhengActivity activity;

	RefreshClickListener(QuanZhengActivity activityRef) {
		this.activity = activityRef;
	}

	@Override
	public void onClick(View v) {
		this.activity.confirmRights();
	}

}
