/*
 * Reacts to stock code edits on an entrust form. When autoFill is set, it clears the inputs. If
 * the code then passes isCodeValid and checkAccount, it stores a new StockInfo and sends a code
 * query and a quote query to the activity's handler, then calls queryCapitalInfo.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.net.TradeRequests;

class StockCodeInputHandler implements TextChangeListener {

    final NewthridmarketEntrustBaseActivity activity;

    StockCodeInputHandler(NewthridmarketEntrustBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(CharSequence text) {
        // With autoFill false, as while a picked code is written by a select listener, nothing
        // happens.
        if (activity.autoFill) {
            // Fields are cleared before validation, so they empty even when the new code fails
            // isCodeValid or checkAccount.
            activity.clearInputs();
            if (activity.isCodeValid() && activity.checkAccount()) {
                // Each valid change replaces the previous StockInfo with a fresh one holding only
                // the new code.
                activity.stockInfo = new StockInfo();
                activity.stockInfo.setCode(text.toString());
                TradeRequests.requestCodeQuery(activity.handler, 0L,
                        activity.stockInfo.getCode());
                // Entrust types other than IB and IS pass a null action code here, where the quote
                // button passes an empty string.
                String actionIn = null;
                if (activity.entrustType == EntrustType.IB) {
                    actionIn = "6S";
                } else if (activity.entrustType == EntrustType.IS) {
                    actionIn = "6B";
                }
                TradeRequests.queryThirdMarketQuote2(actionIn,
                        activity.stockInfo.getCode(), activity.handler);
                activity.queryCapitalInfo();
            }
        }
    }

}
