/*
 * Handles the business protocol dialog's positive button by calling sendPacket only when the
 * agreement box is checked; if it is unchecked, the click only closes the dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.content.DialogInterface;
import android.widget.CheckBox;

class ProtocolConfirmListener implements DialogInterface.OnClickListener {

    final BjhgAgencyTransferBusiness business;
    
    final CheckBox checkBox;

    ProtocolConfirmListener(BjhgAgencyTransferBusiness business, 
            CheckBox checkBox) {
        this.business = business;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (checkBox.isChecked()) {
            business.sendPacket();
        }
    }

}
