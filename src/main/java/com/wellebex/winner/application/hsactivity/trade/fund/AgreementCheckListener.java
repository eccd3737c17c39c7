/*
 * Enables the sign dialog's positive button exactly while the agreement box is ticked.
 * showSignDialog assigns signDialog before it attaches this listener.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.widget.CompoundButton;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final FundContractSignController controller;

    AgreementCheckListener(final FundContractSignController controller) {
        this.controller = controller;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean enabled) {
        this.controller.signDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(enabled);
    }
}
