/*
 * Turns a date picked in a dialog into a yyyymmdd integer and looks that day up in the K-line
 * view. A found index opens the trend dialog, and a miss shows a toast naming the reason.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.wellebex.winner.util.StringUtils;

class KlineDatePickListener implements DatePickerDialog.OnDateSetListener{

	final KlineViewMain viewMain;
	
	KlineDatePickListener(KlineViewMain viewMain) {
		this.viewMain = viewMain;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// The picker's month starts at 0, hence the +1: month index 0, day 5 adds 105 to
		// year*10000.
		int d = year*10000+(monthOfYear+1) *100+dayOfMonth;
		int index = viewMain.klineView.findIndexOfDate(d);
		if(index>=0){
			viewMain.klineView.showTrendDialog(index);
		}else{
			if(index==-1){
				StringUtils.showToast("您选择的时间不在当前历史K线");
			}else if(index==-2){
				StringUtils.showToast("您选择的时间超过当前历史K线");
			}else if(index==-3){
				StringUtils.showToast("您选择的时间为休假日");
			}
		}
		
	}

}
