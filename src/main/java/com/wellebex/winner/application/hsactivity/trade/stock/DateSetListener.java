/*
 * Writes the date chosen in the picker into whichever field DateFieldClickListener last stored in
 * activity.inputEdit.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

	TradeWithDateActivity activity;
	
	DateSetListener(TradeWithDateActivity activity)
	{
		super();
		this.activity=activity;
	}

	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		String dateStr = String.valueOf(year);
		// DatePicker months start at 0, so one is added; month and day are zero-padded, e.g.
		// monthOfYear 2 and day 5 append "03" and "05" after the year.
		monthOfYear += 1;
		dateStr += (monthOfYear < 10) ? "0" + monthOfYear : monthOfYear;
		dateStr += (dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth;
		activity.inputEdit.setText(dateStr);
	}

}
