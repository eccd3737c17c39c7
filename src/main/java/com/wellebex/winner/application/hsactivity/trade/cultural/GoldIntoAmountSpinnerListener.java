/*
 * On a spinner selection, it recomputes the into-amount field from the amount field, converting
 * with the activity's exchange rate only when several money types are configured. It writes to the
 * activity's shared supportMoneyTypes array.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;
import com.wellebex.winner.util.DecimalUtils;
import com.wellebex.winner.util.StringUtils;

class GoldIntoAmountSpinnerListener implements AdapterView.OnItemSelectedListener {
	final GoldIntoApplyActivity activity;

	GoldIntoAmountSpinnerListener(GoldIntoApplyActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
			long l) {

		float dollarResult = 0;
		String strAmount = activity.getEntrustPage()
				.getFieldTextView(TradeField.amount)
				.getEditableText().toString();
		// An empty amount leaves the into-amount field unchanged.
		if (!TextUtils.isEmpty(strAmount)) {
			// The supported money types are re-read from configuration and split on commas on
			// every selection, so configuration changes apply at the next selection.
			activity.supportMoneyTypes = WinnerApplication
					.getInstance().getConfigManager()
					.getConfig("cultural_support_moneytype").split(",");
			if (activity.supportMoneyTypes != null
					&& activity.supportMoneyTypes.length > 1) { // 支持多币种才进行转换
				// Conversion needs all of these: money-type position 0, a numeric amount and a
				// known rate. For example, an amount of 700 at rate 7 gives 100.0, which
				// formatTwoDecimals then formats.
				if (activity.getEntrustPage()
						.getSpinner(TradeField.moneytype)
						.getSelectedItemPosition() == 0 && StringUtils.isNumeric(strAmount)
						&& activity.exchangeRate != null) {
					dollarResult = Float.valueOf(strAmount).floatValue()
							/ Float.valueOf(activity.exchangeRate).floatValue();
					activity.getEntrustPage()
							.getFieldTextView(TradeField.intoAmount).setText(
									DecimalUtils.formatTwoDecimals(String.valueOf(dollarResult)));
				} else {
					// In every other case the amount is copied through as typed, with no
					// conversion.
					activity.getEntrustPage()
							.getFieldTextView(TradeField.intoAmount).setText(strAmount);
				}
			} else {
				activity.getEntrustPage()
						.getFieldTextView(TradeField.intoAmount).setText(strAmount);
			}
		}
	}

	public void onNothingSelected(AdapterView<?> adapterview) {

	}
}
