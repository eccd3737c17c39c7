/*
 * Text-change listener that ignores every change; the owner reference is stored but never read
 * here.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;

class TradeBusinessNoopTextListener implements TextChangeListener {
    final TradeBusinessEntrustView owner;

    TradeBusinessNoopTextListener(final TradeBusinessEntrustView owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChanged(final CharSequence str) {
    }
}
