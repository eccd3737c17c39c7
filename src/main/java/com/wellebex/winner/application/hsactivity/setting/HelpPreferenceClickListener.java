/*
 * Opens whatever screen Navigator resolves for the route key "1-1" when its preference is tapped.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.preference.Preference;

import com.wellebex.winner.application.navigation.Navigator;

class HelpPreferenceClickListener implements Preference.OnPreferenceClickListener {
    final UserSetActivity activity;

    HelpPreferenceClickListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public boolean onPreferenceClick(Preference preference) {
        Navigator.navigateTo(activity, "1-1");
        // Returning true marks the click as handled, so the preference runs no default action of
        // its own.
        return true;
    }
}
