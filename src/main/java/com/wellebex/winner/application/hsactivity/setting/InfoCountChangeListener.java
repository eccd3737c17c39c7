/*
 * Validates a value typed into a preference and, when it is an integer from 8 to 24 inclusive,
 * applies it at once to the static field InfoContentPopup.fontSize. Any other input shows a long
 * toast and is refused.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.preference.Preference;
import android.widget.Toast;

import com.wellebex.winner.application.hsactivity.info.activity.InfoContentPopup;

class InfoCountChangeListener implements Preference.OnPreferenceChangeListener {
    final UserSetActivity activity;

    InfoCountChangeListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        int num, Min = 8, Max = 24;
        // Non-numeric text such as "12a" makes Integer.valueOf throw, and returning false keeps
        // the preference's old value.
        try {
            num = Integer.valueOf(newValue.toString()).intValue();
        } catch (NumberFormatException e1) {
            Toast.makeText(activity.getApplicationContext(),
                    "请输入数字", Toast.LENGTH_LONG)
                    .show();
            return false;
        }

        // Bounds are inclusive: 8 and 24 pass, while 7 and 25 are refused with a toast built from
        // Min and Max.
        if (num <= Max && num >= Min) {
            InfoContentPopup.fontSize = num;
            Toast.makeText(activity.getApplicationContext(),
                    "修改成功", Toast.LENGTH_SHORT).show();
            // Returning true lets Android persist the new value for the preference.
            return true;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("数字应该在").append(Min).append("和").append(Max)
                    .append("之间");
            Toast.makeText(activity.getApplicationContext(), sb.toString(),
                    Toast.LENGTH_LONG).show();
            return false;
        }
    }

}
