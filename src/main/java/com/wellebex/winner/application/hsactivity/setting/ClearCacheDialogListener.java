/*
 * Handles the buttons of the dialog the activity shows under resetDialogId. The negative button
 * closes that dialog and the positive one calls resetAllData on the activity.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.content.DialogInterface;

class ClearCacheDialogListener implements DialogInterface.OnClickListener {
    final UserSetActivity activity;

    ClearCacheDialogListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Other button codes, such as the neutral one, match neither branch and do nothing.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            activity.dismissDialog(activity.resetDialogId);
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.resetAllData();
        }
    }
}
