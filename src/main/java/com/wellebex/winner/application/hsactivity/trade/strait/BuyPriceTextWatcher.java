/*
 * Price field watcher that calls the activity's showEntrustConfirm from onTextChanged, once for
 * each text change, while beforeTextChanged and afterTextChanged do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 价格变化后重新查询最大可委托数量
 */
class BuyPriceTextWatcher implements TextWatcher {

	final StraitBuyActivity activity;

	BuyPriceTextWatcher(StraitBuyActivity act) {
		activity = act;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.showEntrustConfirm();
	}
}
