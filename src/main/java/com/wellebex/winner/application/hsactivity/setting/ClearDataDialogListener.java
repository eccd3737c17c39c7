/*
 * Exits the whole application through the WinnerApplication singleton when any button of its
 * dialog is pressed, since the which argument is never checked.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;

class ClearDataDialogListener implements DialogInterface.OnClickListener {
    final UserSetActivity activity;

    ClearDataDialogListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        WinnerApplication.getInstance().exitApp();
    }
}
