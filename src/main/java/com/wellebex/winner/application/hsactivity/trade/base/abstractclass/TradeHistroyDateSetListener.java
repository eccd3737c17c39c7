/*
 * Writes a picked date into a history date field as a yyyyMMdd string.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

class TradeHistroyDateSetListener implements DatePickerDialog.OnDateSetListener {

	final WinnerTradeHistroyPage page;

	final EditText text;

	TradeHistroyDateSetListener(WinnerTradeHistroyPage page, EditText text) {
		this.page = page;
		this.text = text;
	}

	public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
		String dateStr = String.valueOf(year);
		// monthOfYear is zero-based; one is added, and a zero is prepended below ten, so March
		// gives "03".
		if ((monthOfYear + 1) < 10) {
			dateStr = dateStr + "0";
		}
		dateStr = dateStr + (monthOfYear + 1);
		// Day gets the same padding, keeping the string eight digits for four-digit years.
		if (dayOfMonth < 10) {
			dateStr = dateStr + "0";
		}
		dateStr = dateStr + dayOfMonth;

		text.setText(dateStr);
	}
}
