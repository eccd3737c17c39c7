/*
 * Builds a yyyyMMdd string on the activity from the date picked in the dialog, shows it in the
 * field being edited and stores it as the date field's tag.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BillDateSetListener implements DatePickerDialog.OnDateSetListener {
	final BillActivity activity;

	BillDateSetListener(BillActivity activity) {
		this.activity = activity;

	}

	public void onDateSet(DatePicker view, int year0, int monthOfYear,
			int dayOfMonth) {
		// 设置年月日
		activity.selectedDate = String.valueOf(year0);
		// DatePicker months count from 0, so month index 2 and day 5 append 03 and 05 after the
		// zero padding below.
		monthOfYear += 1;
		if (monthOfYear < 10) {
			activity.selectedDate = activity.selectedDate.concat("0");
		}
		activity.selectedDate = activity.selectedDate
				.concat(String.valueOf(monthOfYear));
		if (dayOfMonth < 10) {
			activity.selectedDate = activity.selectedDate.concat("0");
		}
		activity.selectedDate = activity.selectedDate
				.concat(String.valueOf(dayOfMonth));
		// With the month radio button checked, only the yyyyMM prefix is shown.
		if (activity.monthRadioButton.isChecked())

			activity.inputEdit.setText(activity.selectedDate.substring(0, 6));
		else {
			activity.inputEdit.setText(activity.selectedDate);
		}
		activity.dateEditText.setTag(activity.selectedDate);
	}

}
