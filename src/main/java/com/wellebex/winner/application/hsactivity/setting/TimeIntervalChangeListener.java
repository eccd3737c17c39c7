/*
 * Checks a trade interval entered in minutes, converts it to seconds and saves it under
 * trade_timeinterval in the settings manager. Invalid or out-of-range input shows a long toast
 * instead.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.preference.Preference;
import android.widget.Toast;

import com.wellebex.winner.application.base.WinnerApplication;

class TimeIntervalChangeListener implements Preference.OnPreferenceChangeListener {
    final UserSetActivity activity;

    TimeIntervalChangeListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        try {
            // The input is in minutes: "5" becomes 300 seconds, stored as the string "300".
            int num = Integer.valueOf(newValue.toString()).intValue() * 60;
            // The accepted range is 1 to 1440 minutes (60 to 86400 seconds). Out-of-range values
            // throw NumberFormatException so that they share the non-numeric error path.
            if (num >= 60 && num <= 60 * 60 * 24) {
                WinnerApplication.getInstance().getSettingsManager()
                        .setValue("trade_timeinterval", "" + num);
                Toast.makeText(activity.getApplicationContext(),
                        "修改成功,重启程序后生效", Toast.LENGTH_SHORT)
                        .show();
                return true;
            } else {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException e) {
            int Min = 1;
            int Max = 60 * 24;
            Toast.makeText(activity.getApplicationContext(),
                    "输入限定为" + Min + "-" + Max + "分钟", Toast.LENGTH_LONG)
                    .show();
            // false refuses the change, so the preference keeps its previous value.
            return false;
        }
    }
}
