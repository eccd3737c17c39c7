/*
 * Keeps the positive button of the equity protocol dialog enabled only while the agreement box is
 * checked.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.app.AlertDialog;
import android.widget.CompoundButton;

class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final EquityDialog dialog;

    AgreeCheckListener(EquityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // protocolDialog must already be shown, because AlertDialog hands out its buttons only
            // after show; showProtocolDialog does this before the box can change.
            dialog.protocolDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        } else {
            dialog.protocolDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        }
    }

}
