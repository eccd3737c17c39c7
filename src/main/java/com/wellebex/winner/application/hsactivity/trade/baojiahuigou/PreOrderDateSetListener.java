/*
 * Writes the picked date back into the reservation query's date field as eight digits in yyyyMMdd
 * form.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class PreOrderDateSetListener implements DatePickerDialog.OnDateSetListener {

	final TiQianGouHuiYuYueChaXunActivity activity;
	PreOrderDateSetListener(TiQianGouHuiYuYueChaXunActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDateSet(DatePicker datePicker, int year,int monthOfYear, int dayOfMonth) {
		monthOfYear ++;
		// The month is raised by one first: picker month 11 becomes 12, and day 5 adds 1205 to
		// year*10000.
		activity.dateInput.setText(String.valueOf(year * 10000 + monthOfYear * 100 + dayOfMonth));
	}

}
