/*
 * Writes the date chosen in a picker dialog into one EditText as an eight-digit year-month-day
 * string, with month and day zero-padded to two digits.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

class DeliveryDateSetListener implements DatePickerDialog.OnDateSetListener {
	final DeliveryApplicationView deliveryView;
	final EditText dateField;

	DeliveryDateSetListener(DeliveryApplicationView deliveryView,
			EditText editText) {
		this.deliveryView = deliveryView;
		dateField = editText;
	}

	public void onDateSet(DatePicker datePicker, int year, int month, int day) {

		String result = String.valueOf(year);

		// DatePicker months are zero-based, so one is added before padding; for example, year Y,
		// month 2, day 5 yields Y0305.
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
