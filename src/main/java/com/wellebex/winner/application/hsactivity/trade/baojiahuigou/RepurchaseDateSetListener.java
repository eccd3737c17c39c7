/*
 * Writes the picked date into endDateEdit as year*10000 + (month+1)*100 + day; the picker's
 * zero-based month index 11 and day 9 give trailing digits 1209.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class RepurchaseDateSetListener implements DatePickerDialog.OnDateSetListener {
    final XinKaiHuiGouActivity activity;

    RepurchaseDateSetListener(XinKaiHuiGouActivity xinKaiHuiGouActivity) {
        this.activity = xinKaiHuiGouActivity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        this.activity.endDateEdit.setText(String.valueOf((year * 10000) + ((month + 1) * 100) + day));
    }
}
