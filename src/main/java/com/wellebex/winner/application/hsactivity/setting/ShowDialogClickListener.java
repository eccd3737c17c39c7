/*
 * Opens the activity's managed dialog under resetDialogId, the same id ClearCacheDialogListener
 * dismisses on its negative button, and reports the click as consumed.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.preference.Preference;

class ShowDialogClickListener implements Preference.OnPreferenceClickListener {
    final UserSetActivity activity;

    ShowDialogClickListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public boolean onPreferenceClick(Preference preference) {
        activity.showDialog(activity.resetDialogId);
        return true;
    }
}
