/*
 * Focus handler for LoginActivity: gaining focus dismisses the activity's softKeyBoard if there is
 * one, while losing focus toggles the system keyboard and schedules ShowSoftInputTask 300 ms later
 * when an input method is active, then hides the keyboard for this view's window.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;

class SoftKeyboardFocusListener implements View.OnFocusChangeListener {
	final LoginActivity activity;

	SoftKeyboardFocusListener(LoginActivity loginActivity) {
		activity = loginActivity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		System.out.println("hasFocus = " + hasFocus);
		if (hasFocus) {
			if (activity.softKeyBoard != null) {
				System.out.println("mSoftKeyBoardForEditText.dismiss()");
				activity.softKeyBoard.dismiss();
			}
		} else {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
				// Each focus loss while an input method is active starts a new Timer for this one
				// task.
				new Timer().schedule(new ShowSoftInputTask(this), 300);
			}
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}
