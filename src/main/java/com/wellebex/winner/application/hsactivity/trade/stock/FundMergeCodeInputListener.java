/*
 * Reacts to edits of the fund code on the merge screen: every edit resets the available amount to
 * "--"; a code whose trimmed length is not 6 clears the name and amount, while a 6-character code
 * shows progress and sends a stock lookup answered on the activity's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.net.TradeRequests;

class FundMergeCodeInputListener implements TextChangeListener {
    final FundMergeActivity activity;

    FundMergeCodeInputListener(FundMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(CharSequence value) {
        activity.availableAmountInput.setText("--");
        String fundCode = value.toString();
        if (fundCode == null || fundCode.trim().length() != 6) {
            activity.fundNameInput.setText("");
            activity.amountInput.setText("");
            return;
        }
        activity.showProgressDialog();
        TradeRequests.requestStockEx(activity.handler, 4, fundCode);
    }
}
