/*
 * Turns a picked date into one number and posts it as result code 2 before closing the dialog.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class XrDateSetListener implements DatePickerDialog.OnDateSetListener {
	
	    final KlineSettingDialog dialog;

	    
	    XrDateSetListener(KlineSettingDialog dialog) {
			   this.dialog = dialog;
		   }
		// 设置日期
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			// DatePicker months start at 0, hence the +1; month index 2 and day 9 add 309 to year
			// times 10000.
			int mark = year * 10000 + (monthOfYear + 1) * 100 + dayOfMonth;
			dialog.postResult(2, mark);
			dialog.dismiss();
		}
	};
