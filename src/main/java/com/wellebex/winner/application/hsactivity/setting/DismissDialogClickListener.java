/*
 * Lets a plain view, such as a button inside a MyDialog, close that dialog when clicked.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final MyDialog dialog;

    DismissDialogClickListener(MyDialog aDialog) {
        dialog = aDialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
