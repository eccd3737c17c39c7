/*
 * Dialog button listener that holds the bank-securities transfer screen it was built with; its
 * onClick body is empty.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.content.DialogInterface;

class CarbonGoldTransDialogListener
    implements android.content.DialogInterface.OnClickListener {
    CarbonGoldTransDialogListener(CarbonGoldTransBankSecurities goldTransBankSecurities) {
        bankSecurities = goldTransBankSecurities;
    }

    public void onClick(DialogInterface dialog, int which)
    {
    }

    final CarbonGoldTransBankSecurities bankSecurities;
}
