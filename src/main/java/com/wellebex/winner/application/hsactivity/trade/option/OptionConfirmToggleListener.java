/*
 * Turns the third and fourth trade buttons of the entrust screen off while the toggle is checked,
 * and back on when it is unchecked.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import android.widget.CompoundButton;

class OptionConfirmToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final OptionEntrust entrust;

    OptionConfirmToggleListener(OptionEntrust entrust)
    {
        this.entrust = entrust;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if( isChecked )
        {
            // Both branches index 2 and 3, so tradeButtons needs at least four entries or an
            // ArrayIndexOutOfBoundsException is thrown.
            entrust.tradeButtons[2].setEnabled(false);
            entrust.tradeButtons[3].setEnabled(false);
        }
        else
        {
            entrust.tradeButtons[2].setEnabled(true);
            entrust.tradeButtons[3].setEnabled(true);
        }
    }
}
