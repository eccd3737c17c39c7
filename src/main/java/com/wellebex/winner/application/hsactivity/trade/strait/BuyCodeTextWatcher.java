/*
 * On every change to the buy page's code field, shows the unit stored in the session extras for
 * that code. When the session holds an entry for the code, it also requests the stock with type 16
 * through the page handler and shows the entrust confirmation.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.net.TradeRequests;

class BuyCodeTextWatcher implements TextWatcher {
	
	final StraitBuyActivity activity;

	BuyCodeTextWatcher(StraitBuyActivity act) {
		activity = act;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The code is read back from the activity's field, not from the changed text s.
		activity.setFieldText(
				TradeField.unit,
				WinnerApplication.getInstance().getStorage().getCurrentSession().getExtra(
						activity.getFieldValue(TradeField.code)));
		if (WinnerApplication.getInstance().getStorage().getCurrentSession().hasExtra(
				activity.getFieldValue(TradeField.code))) {
			TradeRequests.requestStockEx(activity.getPageHandler(),
					16, activity
							.getFieldValue(TradeField.code));
			activity.showEntrustConfirm();
		}
	}

}
