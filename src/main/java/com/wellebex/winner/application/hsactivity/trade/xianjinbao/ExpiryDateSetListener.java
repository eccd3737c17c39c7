/*
 * Date picker callback for the reserve-limit screen that formats the chosen day with the
 * activity's dateFormat into expiryEdit. The zero-based monthOfYear goes straight into
 * Calendar.set, which uses the same base, and the hour and minute are taken from the current time.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 资金保留额度：日期选择后把有效期限按 yyyyMMdd 写回期限输入框
 */
class ExpiryDateSetListener implements DatePickerDialog.OnDateSetListener {

	final FundsReservePositionSetActivity activity;

	ExpiryDateSetListener(FundsReservePositionSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, monthOfYear, dayOfMonth);
		activity.expiryEdit.setText(activity.dateFormat.format(calendar.getTime()));
	}
}
