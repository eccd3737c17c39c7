/*
 * A DatePickerDialog that ignores the picker's date changes while the user scrolls, and leaves
 * everything else to the base dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class SilentDatePickerDialog extends DatePickerDialog {

    public SilentDatePickerDialog(Context context,
                                  OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
    }

    /**
     * Super is not called, so the base dialog's own reaction to each scroll step is skipped.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int month,
                              int day) {
    }
}
