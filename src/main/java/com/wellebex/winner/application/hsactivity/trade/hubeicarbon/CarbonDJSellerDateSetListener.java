/*
 * Date-set handler that writes the picked date into the EditText given at construction. The text
 * is in yyyyMMdd form: the year as plain digits, then a two-digit month and a two-digit day.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

class CarbonDJSellerDateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    CarbonDJSellerDateSetListener(CarbonDJSellerApplyEntrustView applyEntrustView, EditText dateEditText) {
        entrustView = applyEntrustView;
        editText = dateEditText;
    }

    // 以 yyyyMMdd 格式写入日期
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth)
    {
        String yearText = String.valueOf(year);
        // DatePicker months start at zero, so one is added. A month index of 8 becomes 9, which is
        // padded to "09"; a day of 5 is likewise padded to "05".
        int value = monthOfYear + 1;
        String yearMonth = value >= 10 ? yearText + value : yearText + "0" + value;
        value = dayOfMonth;
        String date = value >= 10 ? yearMonth + dayOfMonth : yearMonth + "0" + dayOfMonth;
        editText.setText(date);
    }

    final CarbonDJSellerApplyEntrustView entrustView;
    final EditText editText;
}
