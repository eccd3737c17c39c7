/*
 * Text-change callback that passes each new value of the watched field to the ETF activity's
 * onCodeChanged, without checking its length or content.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;

class ETFInputListener implements TextChangeListener {
    final ETFPurchaseRedemptActivity activity;

    ETFInputListener(ETFPurchaseRedemptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(CharSequence s) {
        this.activity.onCodeChanged(s);
    }
}
