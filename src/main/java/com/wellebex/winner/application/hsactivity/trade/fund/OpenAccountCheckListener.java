/*
 * Enables the account-opening dialog's confirm button exactly while its tick box is checked. The
 * dialog is passed in, not read from the controller, because showOpenAccountDialog keeps it in a
 * local variable rather than in signDialog.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import com.wellebex.winner.application.hsactivity.base.items.ActionDialog;

class OpenAccountCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ActionDialog signDialog;
    final FundContractSignController controller;

    OpenAccountCheckListener(final FundContractSignController controller, final ActionDialog signDialog) {
        this.controller = controller;
        this.signDialog = signDialog;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean enabled) {
        this.signDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(enabled);
    }
}
