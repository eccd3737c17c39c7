/*
 * Dialog button handler that does nothing: it changes no activity state and leaves the dialog to
 * behave by its own defaults.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final XinKaiHuiGouActivity activity;

    DialogCancelListener(XinKaiHuiGouActivity xinKaiHuiGouActivity) {
        this.activity = xinKaiHuiGouActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
