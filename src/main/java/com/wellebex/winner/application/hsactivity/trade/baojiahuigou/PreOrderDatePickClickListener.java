/*
 * Opens a DatePickerDialog for the reservation query's date field. The picker starts on today's
 * date, or on the date already typed when the field holds eight characters, and reports the chosen
 * date through the activity's own date-set listener.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.DatePickerDialog;
import android.view.View;

import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

class PreOrderDatePickClickListener implements View.OnClickListener {

	final TiQianGouHuiYuYueChaXunActivity activity;
	
	PreOrderDatePickClickListener(TiQianGouHuiYuYueChaXunActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		final Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		String currentText = activity.dateInput.getText().toString();
		// Only eight-character text replaces today's date. Digits 5–6 are reduced by one because
		// DatePickerDialog months start at 0, so "03" opens on month index 2; 2012, 1 and 1 are
		// passed as fallback arguments.
		if (currentText.length() == 8) {
			year = StringUtils.parseInt(currentText.substring(0, 4), 2012);
			month = StringUtils.parseInt(currentText.substring(4, 6), 1) - 1;
			day = StringUtils.parseInt(currentText.substring(6), 1);
		}
		new DatePickerDialog(activity, activity.getDateSetListener(), year, month, day).show();
	}

}
