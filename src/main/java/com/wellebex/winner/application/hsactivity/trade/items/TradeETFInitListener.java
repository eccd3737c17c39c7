/*
 * Runs the owner's account refresh on the first refresh call only, setting initialized first so
 * later or nested calls return at once.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.util.RefreshListener;

class TradeETFInitListener implements RefreshListener {
    final TradeETFAbstractView owner;

    TradeETFInitListener(final TradeETFAbstractView owner) {
        this.owner = owner;
    }

    @Override
    public void refresh() {
        if (!owner.initialized) {
            this.owner.initialized = true;
            owner.refreshAccounts();
        }
    }
}
