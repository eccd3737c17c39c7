/*
 * Focus listener that sends CODE_LOST_FOCUS to its loan-ahead entrust view.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;

class LoanAheadFocusListener implements View.OnFocusChangeListener {
    final LoanAheadReturnEntrustView entrustView;

    LoanAheadFocusListener(LoanAheadReturnEntrustView view) {
        entrustView = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is not checked, so gaining focus sends the same event as losing it.
        entrustView.notifyEvent(TradeAction.CODE_LOST_FOCUS);
    }
}
