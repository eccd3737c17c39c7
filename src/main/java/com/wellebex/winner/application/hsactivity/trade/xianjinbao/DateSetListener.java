/*
 * Date picker callback that formats the chosen day with the activity's dateFormat and writes it
 * into the expiry input. monthOfYear arrives zero-based, which is what Calendar.set expects, so no
 * adjustment is needed; the time of day is kept from the moment of the call.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 协议状态维护：日期选择后把暂停期限按 yyyyMMdd 写回期限输入框
 */
class DateSetListener implements DatePickerDialog.OnDateSetListener {

	final AgreementStatusActivity activity;

	DateSetListener(AgreementStatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, monthOfYear, dayOfMonth);
		activity.expiryDateInput.setText(activity.dateFormat.format(calendar.getTime()));
	}
}
