/*
 * Cuts typed amounts down to at most two decimal places by deleting any extra digits after the
 * dot.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 转账金额输入：最多保留两位小数，多输入的小数位被去掉
 */
class AmountTextWatcher implements TextWatcher {

	final BankSecuritiesActivity activity;

	AmountTextWatcher(BankSecuritiesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString();
		int dot = text.indexOf('.');
		// For "12.3456", dot is 2 and 7 - 2 - 1 = 4 decimals, so everything from index 5 is
		// deleted, leaving "12.34". The delete fires the watcher again, but by then the check
		// fails.
		if (dot >= 0 && text.length() - dot - 1 > 2) {
			s.delete(dot + 3, s.length());
		}
	}
}
