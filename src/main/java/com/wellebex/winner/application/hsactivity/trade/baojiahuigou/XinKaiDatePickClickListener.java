/*
 * Opens a SilentDatePickerDialog for the new repurchase's end-date field. It starts on that
 * field's eight-character date, or on today otherwise, and sends the picked date to the activity's
 * own date-set listener.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.items.SilentDatePickerDialog;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

class XinKaiDatePickClickListener implements View.OnClickListener {

	final XinKaiHuiGouActivity activity;
	
	XinKaiDatePickClickListener(XinKaiHuiGouActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		final Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		String currentText = activity.endDateEdit.getText().toString();
		// Digits 5–6 are reduced by one because picker months start at 0, so "12" opens on month
		// index 11.
		if (currentText.length() == 8) {
			year = StringUtils.parseInt(currentText.substring(0, 4), 2012);
			month = StringUtils.parseInt(currentText.substring(4, 6), 1) - 1;
			day = StringUtils.parseInt(currentText.substring(6), 1);
		}
		SilentDatePickerDialog picker = new SilentDatePickerDialog(activity, 
				activity.getDateSetListener(), year, month, day);
		picker.setTitle("设置日期");
		picker.setOnDismissListener(new XinKaiDatePickDismissListener(this));
		picker.show();
		// The field stays disabled while the picker is open; XinKaiDatePickDismissListener turns
		// it back on when the dialog is dismissed.
		activity.endDateEdit.setEnabled(false);
	}

}
