/*
 * Reacts to a new selection in a LoginActivity spinner by clearing the safety password box and,
 * when any safety types exist, showing the safety fields for that position.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
	final LoginActivity activity;

	ItemSelectionListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.safetyPasswordEdit.setText("");
		if (activity.safetyTypes == null || activity.safetyTypes.size() == 0) {
			return;
		}
		activity.showSafetyFields(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
