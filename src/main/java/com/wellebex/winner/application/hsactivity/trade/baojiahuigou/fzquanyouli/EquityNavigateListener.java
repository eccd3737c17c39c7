/*
 * Handles the button of the no-rights dialog by opening page "1-21-11-15" through Navigator. It
 * passes next_activity_id "1-21-11-12" when planType is "P" and "1-21-11-13" otherwise.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.navigation.Navigator;

class EquityNavigateListener implements DialogInterface.OnClickListener {

    final EquityDialog dialog;

    EquityNavigateListener(EquityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // this.dialog is needed because the method's dialog parameter shadows the field.
        intent.putExtra("next_activity_id",
                this.dialog.planType.equals("P") ? "1-21-11-12" : "1-21-11-13");
        Navigator.navigateWithIntent(this.dialog.activity, "1-21-11-15", intent);
    }

}
