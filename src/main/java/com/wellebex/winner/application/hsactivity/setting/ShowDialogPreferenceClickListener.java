/*
 * Opens the managed dialog registered as SYSTEM_TEXT_DIALOG_ID, the id TextScaleDialogListener
 * dismisses on cancel.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.preference.Preference;

class ShowDialogPreferenceClickListener implements Preference.OnPreferenceClickListener {
    final UserSetActivity activity;

    ShowDialogPreferenceClickListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public boolean onPreferenceClick(Preference preference) {
        activity.showDialog(UserSetActivity.SYSTEM_TEXT_DIALOG_ID);
        // Returning false leaves the click unconsumed, so the preference's default handling still
        // runs.
        return false;
    }
}
