/*
 * On a trade-type spinner change, switches LoginActivity to the stored risk info at that position
 * and refreshes its account options and recent accounts.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.WinnerApplication;

class SessionChangeListener implements AdapterView.OnItemSelectedListener {
	final LoginActivity activity;

	SessionChangeListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Selecting the current index again is ignored, so the refresh runs only on a real change;
		// the position must lie within the stored risk info list.
		if (activity.tradeTypeIndex != position) {
			activity.tradeTypeIndex = position;
			activity.selectedRiskInfo = WinnerApplication.getInstance().getStorage().getRiskInfos().get(position);
			activity.refreshAccountOptions();
			activity.loadRecentAccounts();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
