/*
 * Click listener that starts a third-market quote query, one at a time. It picks the action code
 * from the activity's entrust type and sends the reply to the activity's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.view.View;

import com.wellebex.winner.net.TradeRequests;

class ConfirmBuySellQuoteClickListener implements View.OnClickListener {

    final NewthridmarketConfirmBuySellActivity activity;

    ConfirmBuySellQuoteClickListener(NewthridmarketConfirmBuySellActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        // waitingQuote makes repeat clicks do nothing; this class never clears it.
        if (!activity.waitingQuote) {
            activity.waitingQuote = true;
            activity.showProgressDialog();
            // Entrust types other than IB and IS send an empty action code.
            String actionIn = "";
            if (activity.entrustType == EntrustType.IB) {
                // IB maps to "6S", IS to "6B".
                actionIn = "6S";
            } else if (activity.entrustType == EntrustType.IS) {
                actionIn = "6B";
            }
            TradeRequests.queryThirdMarketQuote("",
                    actionIn, activity.handler, false);
        }
    }

}
