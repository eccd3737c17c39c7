/*
 * Opens a date picker seeded from dateInput, or from today when that text is not eight characters
 * long; the picked date goes to the listener returned by the activity's getDateSetListener.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.DatePickerDialog;
import android.view.View;

import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

class RenewalDateClickListener implements View.OnClickListener {
    final TDEntrustQueryActivity activity;

    RenewalDateClickListener(TDEntrustQueryActivity tDEntrustQueryActivity) {
        this.activity = tDEntrustQueryActivity;
    }

    @Override
    public void onClick(View view) {
        // The default is today, with a zero-based month.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String text = this.activity.dateInput.getText().toString();
        if (text.length() == 8) {
            year = StringUtils.parseIntOrDefault(text.substring(0, 4), 2012);
            // Text months run 1 to 12 and the picker's run 0 to 11, hence the minus one; parts
            // that fail to parse fall back to year 2012, month index 0 and day 1.
            month = StringUtils.parseIntOrDefault(text.substring(4, 6), 1) - 1;
            day = StringUtils.parseIntOrDefault(text.substring(6), 1);
        }
        new DatePickerDialog(this.activity, this.activity.getDateSetListener(), year, month, day).show();
    }
}
