/*
 * Handles the dialog's buttons: close only dismisses, forward, back and cancel post result codes
 * 0, 1 and 3 and then dismiss, and mark opens a date picker instead.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import android.app.DatePickerDialog;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

import java.util.Calendar;

class KlineSettingClickListener implements View.OnClickListener {
   final KlineSettingDialog dialog;
   
   KlineSettingClickListener(KlineSettingDialog dialog) {
	   this.dialog = dialog;
   }
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.kline_set_close:
			dialog.dismiss();
			break;
		case R.id.kline_set_xr_forward:
			dialog.postResult(0, 0);
			dialog.dismiss();
			break;
		case R.id.kline_set_xr_back:
			dialog.postResult(1, 0);
			dialog.dismiss();
			break;
		case R.id.kline_set_xr_mark:
			// The picker opens on today's date and the dialog stays open; XrDateSetListener posts
			// code 2 and closes it once a date is set.
			final Calendar c = Calendar.getInstance();
			DatePickerDialog datePicker = new DatePickerDialog(dialog.getContext(),dialog.dateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			datePicker.show();
			break;
		case R.id.kline_set_xr_cancel:
			dialog.postResult(3, 0);
			dialog.dismiss();
			break;
		}
	}
};
