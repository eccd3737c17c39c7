/*
 * Forwards each change of the second input's text to the owner's onAmountChanged unchanged,
 * keeping no state of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;

final class TradeBusinessSecondInputListener implements TextChangeListener {
    final TradeBusinessEntrustView owner;

    TradeBusinessSecondInputListener(final TradeBusinessEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChanged(final CharSequence quoteItem) {
        owner.onAmountChanged(quoteItem);
    }
}
