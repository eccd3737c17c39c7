/*
 * On a spinner selection, sets LoginActivity's selectedRiskInfo to the stored risk info at that
 * position and reloads the recent accounts.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.WinnerApplication;

class SessionSelectedListener implements AdapterView.OnItemSelectedListener {
	final LoginActivity activity;

	SessionSelectedListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// With no stored risk infos nothing happens; a position past the end keeps the previous
		// selectedRiskInfo but still reloads the accounts.
		if (WinnerApplication.getInstance().getStorage().getRiskInfos() == null || WinnerApplication.getInstance().getStorage().getRiskInfos().size() == 0) {
			return;
		}
		if (position < WinnerApplication.getInstance().getStorage().getRiskInfos().size()) {
			activity.selectedRiskInfo = WinnerApplication.getInstance().getStorage().getRiskInfos().get(position);
		}
		activity.loadRecentAccounts();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
