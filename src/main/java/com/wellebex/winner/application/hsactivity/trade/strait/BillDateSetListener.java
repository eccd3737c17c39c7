/*
 * Writes the picked date as yyyyMMdd text into whichever field activity.inputEdit currently holds.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BillDateSetListener implements DatePickerDialog.OnDateSetListener {
	
	final StraitBillActivity activity;
	
	BillDateSetListener(StraitBillActivity act) {
		activity = act;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		String str = String.valueOf(year);
		// monthOfYear is zero-based, so it is padded while below 9 and then incremented: 8 gives
		// "09" and 9 gives "10". The day is padded below 10, so 5 gives "05".
		str = (monthOfYear < 10 - 1 ? str + "0" : str) + (monthOfYear + 1);
		str = (dayOfMonth < 10 ? str + "0" : str) + dayOfMonth;
		activity.inputEdit.setText(str);
	}
}
