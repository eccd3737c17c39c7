package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final TDEntrustQueryActivity activity;

    DatePickerListener(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The date is stored as yyyymmdd with a one-based month, so (y, 2, 5) becomes y*10000 +
        // 305.
        this.activity.dateInput.setText(String.valueOf((i * 10000) + ((i2 + 1) * 100) + i3));
    }
}
