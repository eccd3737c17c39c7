/*
 * Submits the login when the OK button is clicked, passing the password field's text as a String;
 * clicks from any other view are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class DBWLoginClickListener implements View.OnClickListener {
	final DBWLoginActivity activity;

	DBWLoginClickListener(DBWLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int tag = v.getId();
		switch (tag) {
		case R.id.ok_button:
			CharSequence passwordValue = activity.passwordEdit.getText();
			passwordValue = passwordValue.toString();
			// Cleared before submitLogin runs, so that call sees it as false.
			activity.showSafetyType = false;
			activity.submitLogin((String) passwordValue);
			break;
		default:
			break;
		}
	}
}
