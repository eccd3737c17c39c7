/*
 * Handles the activity's toolbar: the history button opens a date picker at the K-line view's
 * current date, wired to the activity's date listener, and the setting button opens the index
 * setting dialog.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.app.DatePickerDialog;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class ToolbarClickListener implements View.OnClickListener {
	final KlineActivity activity;

	ToolbarClickListener(KlineActivity activity_) {
		activity = activity_;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.histroy_fenshi: {
			// 历史分时线
			long currentDate = activity.klineView.getCurrentDate();
			// Dates with nine or more digits are reduced to yyyymmdd: 1401151500 gives 140115 +
			// 19900000 = 20040115.
			if (currentDate / 100000000 > 0) {
				// 转化成yyyymmdd
				currentDate = currentDate / 10000 + 19900000;
			}
			int currentYear = (int) (currentDate / 10000);
			// Months are zero-based in DatePickerDialog, so 1 is subtracted.
			int currentMonth = (int) (currentDate % 10000 / 100 - 1);
			int currentDay = (int) (currentDate % 100);
			DatePickerDialog confirmDateDialog = new DatePickerDialog(
					activity, activity.getDateSetListener(), currentYear,
					currentMonth, currentDay);
			confirmDateDialog.show();
			break;
		}
		case R.id.kline_set: {
			// 参数设置
			activity.klineView.showIndexSettingDialog();
		}
		default:
			break;
		}

	}

}
