/*
 * Closes the dialog it is attached to on any button press; the which argument is not read, and the
 * stored activity is not used by onClick.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final UserSetActivity activity;

    CancelDialogListener(UserSetActivity aActivity) {
        activity = aActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
