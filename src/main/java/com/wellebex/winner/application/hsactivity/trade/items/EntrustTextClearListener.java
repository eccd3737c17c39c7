/*
 * Text-change listener for the normal entrust view whose onValueChanged ignores every value, so
 * attaching it changes nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;

class EntrustTextClearListener implements TextChangeListener {

    final TradeNormalEntrustView owner;

    EntrustTextClearListener(TradeNormalEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onValueChanged(CharSequence charsequence) {
    }
}
