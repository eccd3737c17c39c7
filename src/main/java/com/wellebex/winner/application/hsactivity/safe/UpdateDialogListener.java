/*
 * Handles the positive button of the non-wifi warning dialog. It starts the pattern update with
 * the activity's updateListener and clears the cached latest pattern info, the same steps
 * WifiUpdateClickListener takes on wifi.
 */
package com.wellebex.winner.application.hsactivity.safe;

import android.content.DialogInterface;

import com.trendmicro.tmmssuite.sdk.PatternUpdateAgent;

class UpdateDialogListener implements DialogInterface.OnClickListener {
    final WifiUpdateClickListener outerListener;

    UpdateDialogListener(WifiUpdateClickListener listener) {
        this.outerListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog,
            int which) {
        PatternUpdateAgent.updatePattern(this.outerListener.activity,
                this.outerListener.activity.updateListener);
        SafeUpdaterActivity.latestInfo = null;
    }
}
