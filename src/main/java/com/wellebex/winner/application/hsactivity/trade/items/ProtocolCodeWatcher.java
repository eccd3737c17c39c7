/*
 * Text-change listener passing every new code-field value directly to the protocol view's
 * notifyPriceChanged.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;

class ProtocolCodeWatcher implements TextChangeListener {

    final TradeNormalEntrustProtocolView owner;

    ProtocolCodeWatcher(TradeNormalEntrustProtocolView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onValueChanged(CharSequence charsequence) {
        owner.notifyPriceChanged(charsequence);
    }
}
