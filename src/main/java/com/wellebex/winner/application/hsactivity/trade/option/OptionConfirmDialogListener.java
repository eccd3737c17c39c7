/*
 * Positive-button handler of the order confirmation dialog; it submits the order with the two tag
 * parts split from the clicked trade button.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import android.content.DialogInterface;

class OptionConfirmDialogListener implements android.content.DialogInterface.OnClickListener
{
    final String[] codes;
    final OptionEntrustClickListener entrustClickListener;

    OptionConfirmDialogListener(OptionEntrustClickListener entrustClickListener, String[] codes)
    {
        this.entrustClickListener = entrustClickListener;
        this.codes = codes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // codes[0] is the order-ask part and codes[1] the price part, so the array must hold at
        // least two elements.
        entrustClickListener.entrust.submit(codes[0], codes[1]);
    }
}
