/*
 * Positive-button listener for the risk result dialog that does nothing on click; the dialog still
 * closes through AlertDialog's standard button handling.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

class NoOpClickListener   implements android.content.DialogInterface.OnClickListener{
    final RiskResultDialogRunnable parent;

    NoOpClickListener(RiskResultDialogRunnable riskresultdialogrunnable)
    {
        super();
        parent = riskresultdialogrunnable;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
