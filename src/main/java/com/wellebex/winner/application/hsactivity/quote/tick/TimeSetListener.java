/*
 * Writes the picked time, zero-padded as "HH:mm", into the tick activity's time field.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * 成交明细按时间查询：选好的时间以 "HH:mm" 写回起始时间输入框，点“查询”时按它请求。
 */
class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

	final ChengjiaomingxiActivity activity;

	TimeSetListener(ChengjiaomingxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// 9:5 写成 09:05
		String text = (hourOfDay < 10 ? "0" : "") + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute;
		// When the activity has an inputEdit, the time goes there; otherwise it goes into
		// startTimeEdit.
		if (activity.inputEdit != null) {
			activity.inputEdit.setText(text);
		} else {
			activity.startTimeEdit.setText(text);
		}
	}
}
