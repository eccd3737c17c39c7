/*
 * Handles the two toolbar buttons of KlineViewMain: the history button opens a date picker preset
 * to the K-line view's current bar date and wired to the panel's date listener, and the setting
 * button opens the index setting dialog.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.app.DatePickerDialog;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class InfoCompleteRunnable implements View.OnClickListener {
	final KlineViewMain viewMain;

	InfoCompleteRunnable(KlineViewMain viewMain_) {
		viewMain = viewMain_;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.histroy_fenshi: {
			// 历史分时线
			long currentDate = viewMain.klineView.getCurrentDate();
			// A value with nine or more digits is cut by four digits and offset: 1401151500 gives
			// 140115 + 19900000 = 20040115.
			if (currentDate / 100000000 > 0) {
				// 转化成yyyymmdd
				currentDate = currentDate / 10000 + 19900000;
			}
			int currentYear = (int) (currentDate / 10000);
			// DatePickerDialog months are zero-based, so 1 is subtracted: 20040115 gives year
			// 2004, month 0, day 15.
			int currentMonth = (int) (currentDate % 10000 / 100 - 1);
			int currentDay = (int) (currentDate % 100);
			DatePickerDialog confirmDateDialog = new DatePickerDialog(
					viewMain.getContext(), viewMain.createDateSetListener(),
					currentYear, currentMonth, currentDay);
			confirmDateDialog.show();
			break;
		}
		case R.id.kline_set: {
			// 参数设置
			viewMain.klineView.showIndexSettingDialog();
		}
		default:
			break;
		}

	}
}
