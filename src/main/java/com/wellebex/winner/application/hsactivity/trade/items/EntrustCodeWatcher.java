/*
 * Text-change listener that hands each new value, unchanged, to the normal entrust view's
 * notifyPriceChanged.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

class EntrustCodeWatcher implements com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener {

    final TradeNormalEntrustView owner;

    EntrustCodeWatcher(TradeNormalEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onValueChanged(CharSequence charsequence) {
        owner.notifyPriceChanged(charsequence);
    }
}
