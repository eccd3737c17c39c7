/*
 * FundsReserveHandler checks longTermCheck when the expiry is zero. With this listener on that
 * box, the expiry field is then disabled, and unchecking enables it again.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.widget.CompoundButton;

/**
 * Disables the expiry input while the check box is checked.
 */
class ToggleEnableListener implements CompoundButton.OnCheckedChangeListener {
    final FundsReservePositionSetActivity activity;

    ToggleEnableListener(FundsReservePositionSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked)
            activity.expiryEdit.setEnabled(false);
        else
            activity.expiryEdit.setEnabled(true);
    }
}
