/*
 * Handles a dialog that offers the system wireless settings. The positive button cancels startup
 * and opens ACTION_WIRELESS_SETTINGS, and the negative button only dismisses the dialog. The
 * splash activity is finished for every button value, including ones that neither branch matches.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.wellebex.winner.application.navigation.Navigator;

class WirelessSettingsClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    WirelessSettingsClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.cancelStartup();
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            Navigator.startActivityIntent(activity, intent);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
        }
        activity.finish();
    }
}
