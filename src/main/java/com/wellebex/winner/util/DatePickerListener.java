/*
 * Writes a picked date into the EditText as the year, then a two-digit month, then a two-digit
 * day, with no separators.
 */
package com.wellebex.winner.util;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
	final EditText editText;
	
	DatePickerListener(EditText editText) {
		this.editText = editText;
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		String result = String.valueOf(year);
		// DatePicker months start at 0, so index 2 becomes 3 and is written as "03"; day 5 is
		// written as "05".
		int month = monthOfYear + 1;
		if (month < 10) {
			result += "0";
		}
		result += month;
		if (dayOfMonth < 10) {
			result += "0";
		}
		result += dayOfMonth;
		editText.setText(result);
	}
}
