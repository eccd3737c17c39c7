/*
 * Keeps the into-amount field in step with the amount field as the user types. It divides by the
 * exchange rate when the first money type is selected, and copies the value through otherwise. The
 * activity must set exchangeRate before conversion can take place.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

class GoldIntoTextWatcher implements TextWatcher {
	final GoldIntoApplyActivity activity;

	GoldIntoTextWatcher(GoldIntoApplyActivity activity) {
		this.activity = activity;
	}

	public void afterTextChanged(Editable s) {

	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	/**
	 * Reads the amount field itself rather than s, so the result does not depend on which field
	 * this watcher is attached to.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String strAmount = activity.getEntrustPage()
				.getFieldTextView(TradeField.amount)
				.getEditableText().toString();

		float dollarResult = 0;
		// When the amount is cleared, the into-amount field keeps its last value.
		if (!TextUtils.isEmpty(strAmount)) {
			// Unlike the spinner listener, this does not check the multi-currency configuration.
			// For example, 350 at rate 7 gives 50.0, which is then formatted to two decimals.
			if (activity.getEntrustPage()
					.getSpinner(TradeField.moneytype)
					.getSelectedItemPosition() == 0
					&& StringUtils.isNumeric(strAmount)
					&& activity.exchangeRate != null) {
				dollarResult = Float.valueOf(strAmount).floatValue()
						/ Float.valueOf(activity.exchangeRate).floatValue();
				activity.getEntrustPage().getFieldTextView(TradeField.intoAmount)
						.setText(DecimalUtils.formatTwoDecimals(String.valueOf(dollarResult)));
			} else {
				activity.getEntrustPage().getFieldTextView(TradeField.intoAmount)
						.setText(strAmount);
			}
		}
	}
}
