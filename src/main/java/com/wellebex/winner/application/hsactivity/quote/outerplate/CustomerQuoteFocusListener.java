/*
 * Focus listener for a CustomerQuoteView that moves focus on to the row's stock name text whenever
 * the row itself gains focus.
 */
package com.wellebex.winner.application.hsactivity.quote.outerplate;

import android.view.View;

class CustomerQuoteFocusListener implements View.OnFocusChangeListener {
    final CustomerQuoteView quoteView;

    CustomerQuoteFocusListener(CustomerQuoteView quoteView) {
        this.quoteView = quoteView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.quoteView.stockNameView.requestFocus();
        }
    }
}
