/*
 * Refresh callback for the normal entrust view that calls loadAccounts only while dirty is false.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.util.RefreshListener;

class EntrustActionCallback implements RefreshListener {

    final TradeNormalEntrustView owner;

    EntrustActionCallback(TradeNormalEntrustView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void refresh() {
        // dirty is set before the reload, so repeated refreshes do nothing until dirty is false
        // again.
        if (!owner.dirty) {
            owner.dirty = true;
            owner.loadAccounts();
        }
    }
}
