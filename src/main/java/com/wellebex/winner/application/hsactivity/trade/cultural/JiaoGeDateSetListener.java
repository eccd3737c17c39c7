/*
 * Writes the picked date into the bound EditText as yyyyMMdd digits, with month and day padded to
 * two places.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

class JiaoGeDateSetListener implements DatePickerDialog.OnDateSetListener {
	final JiaoGeApplicationView jiaoGeView;
	final EditText dateField;

	JiaoGeDateSetListener(JiaoGeApplicationView jiaoGeView, EditText editText) {
		this.jiaoGeView = jiaoGeView;
		dateField = editText;
	}

	public void onDateSet(DatePicker datePicker, int year, int month, int day) {

		String result = String.valueOf(year);

		// The month arrives zero-based; for example, month 0 and day 9 append "0109".
		if ((month + 1) < 10) {
			result = result + "0";
		}
		result = result + (month + 1);

		if (day < 10) {
			result = result + "0";
		}
		result = result + day;
		dateField.setText(result);

	}
}
