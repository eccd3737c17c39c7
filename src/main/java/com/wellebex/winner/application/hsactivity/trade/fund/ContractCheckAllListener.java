/*
 * One listener is shared by every agreement checkbox in the intro dialog. On any change it rescans
 * all of controller.agreeCheckBoxes and enables the dialog's agree button only when every box is
 * ticked.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.Iterator;

class ContractCheckAllListener implements CompoundButton.OnCheckedChangeListener {
    final FundContractSignController controller;

    ContractCheckAllListener(final FundContractSignController controller) {
        this.controller = controller;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // With no boxes, the button keeps its current state; showIntroDialog disables it after
        // showing.
        if (this.controller.agreeCheckBoxes == null || this.controller.agreeCheckBoxes.size() == 0) {
            return;
        }
        // The agree button is enabled only when every box is checked
        final Iterator<CheckBox> iterator = this.controller.agreeCheckBoxes.iterator();
        boolean enabled;
        // enabled is set to true on each pass, so it stays true only if the iterator runs out, and
        // the first unticked box breaks out with false. Example: three boxes with the second
        // unticked give false.
        while (true) {
            final boolean hasNext = iterator.hasNext();
            enabled = true;
            if (!hasNext) {
                break;
            }
            if (!iterator.next().isChecked()) {
                enabled = false;
                break;
            }
        }
        this.controller.introDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(enabled);
    }
}
