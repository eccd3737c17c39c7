/*
 * Dialog button listener that cancels the dialog it is attached to, whatever the button index, so
 * that dialog's cancel handling runs.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    DialogCancelListener(AbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
    final AbstractActivity activity;

}
