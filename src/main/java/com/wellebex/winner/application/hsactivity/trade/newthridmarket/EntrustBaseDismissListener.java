/*
 * Dialog button listener for the entrust base activity that hides its progress dialog and closes
 * the clicked dialog, whichever button was pressed.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.DialogInterface;

class EntrustBaseDismissListener implements DialogInterface.OnClickListener {

    final NewthridmarketEntrustBaseActivity activity;

    EntrustBaseDismissListener(NewthridmarketEntrustBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dismissProgressDialog();
        dialog.dismiss();
    }

}
