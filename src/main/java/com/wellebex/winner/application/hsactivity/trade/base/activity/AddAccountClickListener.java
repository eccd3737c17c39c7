/*
 * Handles the add-account button of the session-switch screen by setting add_stock_account_login
 * on the activity's intent and navigating to route 1-21-1 with the activity's intent.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;

class AddAccountClickListener implements View.OnClickListener {
	final SwitchSessionActivity activity;

	AddAccountClickListener(SwitchSessionActivity switchSessionActivity) {
		activity = switchSessionActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = activity.getIntent();
		if (intent == null) {
			intent = new Intent();
		}
		intent.putExtra("add_stock_account_login", true);
		Navigator.navigateWithIntent(activity,"1-21-1", activity.getIntent());
	}
}
