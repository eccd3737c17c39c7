/*
 * When a date is picked, writes it into the owner's end-date field using the owner's dateFormat.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 日期选择后，把所选日期按页面的日期格式写入截止日期输入框
 */
class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
	final StockInformationMoreActivity owner;

	EndDateSetListener(StockInformationMoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		Calendar calendar = Calendar.getInstance();
		// DatePicker's month is zero-based, which Calendar.set also expects. The time-of-day
		// fields keep the current time.
		calendar.set(year, monthOfYear, dayOfMonth);
		owner.endTimeEdit.setText(owner.dateFormat.format(calendar.getTime()));
	}
}
