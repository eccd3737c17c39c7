/*
 * Turns a date picked in the dialog into a yyyymmdd number, looks it up in the K-line view, and
 * either opens the trend dialog for that bar or reports why it cannot.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

	final KlineActivity activity;

	DateSetListener(KlineActivity activity_) {
		activity = activity_;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// The picker's month is zero-based, hence the +1: year 2020, month 0, day 5 gives
		// 20200105.
		int yyyymmdd = year * 10000 + (month + 1) * 100 + day;
		int index = activity.klineView.findIndexOfDate(yyyymmdd);
		if (index >= 0) {
			activity.klineView.showTrendDialog(index);
		} else if (index == -1) {
			activity.persistString("您选择的时间不在当前历史K线");
		} else if (index == -2) {
			activity.persistString("您选择的时间超过当前历史K线");
		} else if (index == -3) {
			activity.persistString("您选择的时间为休假日");
		}
	}
}
