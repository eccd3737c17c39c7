package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.DatePickerDialog;
import android.view.View;

import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

class ReservationDateClickListener implements View.OnClickListener {
    final TiQianGouHuiActivity activity;

    ReservationDateClickListener(TiQianGouHuiActivity tiQianGouHuiActivity) {
        this.activity = tiQianGouHuiActivity;
    }

    @Override
    public void onClick(View view) {
        // The default is today, with a zero-based month.
        Calendar instance = Calendar.getInstance();
        int i = instance.get(Calendar.YEAR);
        int i2 = instance.get(Calendar.MONTH);
        int i3 = instance.get(Calendar.DAY_OF_MONTH);
        String obj = this.activity.dateInput.getText().toString();
        // Only an 8-character yyyymmdd entry replaces today. Parts that fail to parse fall back to
        // defaults, and the month is made zero-based for the picker.
        if (obj.length() == 8) {
            int intValue = StringUtils.parseIntOrDefault(obj.substring(0, 4), 2012);
            int intValue2 = StringUtils.parseIntOrDefault(obj.substring(4, 6), 1) - 1;
            i3 = StringUtils.parseIntOrDefault(obj.substring(6), 1);
            i2 = intValue2;
            i = intValue;
        }
        new DatePickerDialog(this.activity, this.activity.getDateSetListener(), i, i2, i3).show();
    }
}
