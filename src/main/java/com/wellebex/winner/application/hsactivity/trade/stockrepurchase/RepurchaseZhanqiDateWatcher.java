/*
 * Text watcher on the extension-date field: after every change, whether typed or set by code, it
 * calls initOtcHelper on the page; the other two callbacks do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 展期日期改变后，重新查询该日期的利率和费用
 */
class RepurchaseZhanqiDateWatcher implements TextWatcher {
	final RepurchaseZhanqiEntrustPage page;

	RepurchaseZhanqiDateWatcher(RepurchaseZhanqiEntrustPage page) {
		this.page = page;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		page.initOtcHelper();
	}
}
