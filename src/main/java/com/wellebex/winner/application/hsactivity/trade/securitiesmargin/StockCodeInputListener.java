package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.net.TradeRequests;

/**
 * Text change listener for stock code input in margin trading.
 *
 * - When exactly 6 characters are entered: requests stock information and
 *   fills the enable amount from a matching row of the existing query
 * - When a partial code is entered: clears the form fields
 * - When the code is deleted after a partial entry: clears the form
 */
class StockCodeInputListener implements TextChangeListener {

    final DanBWDActivity activity;

    StockCodeInputListener(DanBWDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(CharSequence charSequence) {
        // A lookup is sent only for a 6-character code that differs from the current stockInfo
        // code, or when no stock info exists.
        if (charSequence.length() == 6
                && (activity.stockInfo == null || !activity.stockInfo
                .getStockCode().equals(charSequence))) {
            activity.clearAndReloadAccounts();
            // The exchange type is reset together with the input before the lookup.
            activity.exchangeType = "";
            activity.showProgressDialog();
            TradeRequests.requestStockEx(activity.handler, 4,
                    charSequence.toString());
            // Every matching row writes enable_amount, so the last match wins. The loop leaves the
            // tradeQuery cursor on the last row.
            if (activity.tradeQuery != null) {
                for (int curIndex = 0; curIndex < activity.tradeQuery
                        .getRowCount(); curIndex++) {
                    activity.tradeQuery.setIndex(curIndex);
                    if (charSequence.equals(activity.tradeQuery
                            .getInfoByParam("stock_code"))) {
                        String enableAmount = activity.tradeQuery
                                .getInfoByParam("enable_amount");
                        // In DBW mode the buy/sell amount view is never written here.
                        if (!activity.isSubmit) {
                            activity.buyAmountTv.setText(enableAmount);
                        }
                    }
                }
            }
        }
        // Any length other than 0 or 6 marks a partial entry and clears the stock fields.
        if (charSequence.length() != 0 && charSequence.length() != 6) {
            activity.stockQueried = true;
            activity.stockNameTv.setText("");
            activity.amountEt.setText("");
            activity.stockInfo = null;
            if (!activity.isSubmit) {
                activity.buyAmountTv.setText("");
            }
            activity.comStockAccountEt.setText("");
            activity.comSeatNoEt.setText("");
        } else if (activity.stockQueried && charSequence.length() == 0) {
            activity.stockQueried = false;
            activity.clearInputs();
        }
    }
}
