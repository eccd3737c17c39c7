/*
 * Click handler that, on any tap, asks LoanAheadReturnActivity to open its date picker for
 * TradeField.date.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class AheadReturnClickListener implements View.OnClickListener {
    final LoanAheadReturnActivity activity;

    AheadReturnClickListener(LoanAheadReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker(TradeField.date);
    }
}
