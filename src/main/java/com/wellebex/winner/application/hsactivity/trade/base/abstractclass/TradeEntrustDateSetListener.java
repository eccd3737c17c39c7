/*
 * Writes a picked date into the page's pending date field as a yyyyMMdd number.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class TradeEntrustDateSetListener implements DatePickerDialog.OnDateSetListener {

	final WinnerTradeEntrustPage page;

	TradeEntrustDateSetListener(WinnerTradeEntrustPage page) {
		this.page = page;
	}

	public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
		// monthOfYear is zero-based, so one is added before scaling; year*10000 + month*100 + day
		// yields eight digits with zero-padded month and day for four-digit years.
		page.setFieldText(page.pendingDateField, String.valueOf(year * 10000 + (monthOfYear + 1) * 100 + dayOfMonth));

	}
}
