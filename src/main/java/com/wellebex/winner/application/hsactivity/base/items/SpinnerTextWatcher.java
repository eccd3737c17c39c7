/*
 * Reports only after an edit is complete: the before and during callbacks are empty, and
 * afterTextChanged passes the spinner to its listener if one is set.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框内容改变后通知监听器
 */
class SpinnerTextWatcher implements TextWatcher {
	final NumberSpinner spinner;

	SpinnerTextWatcher(NumberSpinner spinner) {
		this.spinner = spinner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The listener is read at each change, so one set later still takes effect.
		if (spinner.listener != null) {
			spinner.listener.onSpinnerChanged(spinner);
		}
	}
}
