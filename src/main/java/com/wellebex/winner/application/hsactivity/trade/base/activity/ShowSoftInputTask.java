/*
 * Timer task that asks the input method manager to show the soft keyboard for LoginActivity's
 * password box, reaching it through the owning SoftKeyboardFocusListener; it runs on the Timer's
 * own thread.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowSoftInputTask extends TimerTask {
	final SoftKeyboardFocusListener owner;

	ShowSoftInputTask(SoftKeyboardFocusListener softKeyboardFocusListener) {
		owner = softKeyboardFocusListener;
	}

	@Override
	public void run() {
		((InputMethodManager) owner.activity.passwordEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(owner.activity.passwordEdit, 0);
	}
}
