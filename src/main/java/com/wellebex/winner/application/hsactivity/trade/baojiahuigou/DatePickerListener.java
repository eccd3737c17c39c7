/*
 * Writes the date picked in the dialog into dateInput as one eight-digit number, year first.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final TDEntrustQueryActivity activity;

    DatePickerListener(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months start at zero, hence month + 1; month index 0 and day 7 add 107, so
        // the text ends in 0107.
        this.activity.dateInput.setText(String.valueOf((year * 10000) + ((month + 1) * 100) + day));
    }
}
