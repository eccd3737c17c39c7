/*
 * Enables the positive button of the business's confirmDialog only while the agreement box is
 * checked, the same gating AgreeCheckListener applies for EquityDialog.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.app.AlertDialog;
import android.widget.CompoundButton;

class ProtocolCheckListener implements CompoundButton.OnCheckedChangeListener {

    final BjhgAgencyTransferBusiness business;

    ProtocolCheckListener(BjhgAgencyTransferBusiness business) {
        this.business = business;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // confirmDialog must already be shown, because AlertDialog hands out its buttons only
            // after show.
            business.confirmDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        } else {
            business.confirmDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        }
    }
}
