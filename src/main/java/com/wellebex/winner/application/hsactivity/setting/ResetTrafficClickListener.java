/*
 * Asks for confirmation in an alert dialog when the preference is tapped, so nothing changes on a
 * single tap. Only the positive button, wired to FlowResetClickListener, acts; the null negative
 * listener just lets the dialog close.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.app.AlertDialog;
import android.preference.Preference;

import com.wellebex.stockwinner.zyjys.R;

class ResetTrafficClickListener implements Preference.OnPreferenceClickListener {
    final UserSetActivity activity;

    ResetTrafficClickListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public boolean onPreferenceClick(Preference preference) {
        new AlertDialog.Builder(activity).setTitle("流量重置")
                .setMessage("确定重置流量统计？")
                .setPositiveButton(R.string.dialog_ok_btn_text
                        , new FlowResetClickListener(this))
                .setNegativeButton(R.string.dialog_cancel_btn_text, null)
                .show();
        // true tells the preference that the click was consumed.
        return true;
    }
}
