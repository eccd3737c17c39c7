/*
 * Loads the owner's accounts on the first refresh only; initialized is set before refreshAccounts,
 * so later or nested refreshes return at once.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.util.RefreshListener;

final class TradeBusinessInitListener implements RefreshListener {
    final TradeBusinessEntrustView owner;

    TradeBusinessInitListener(final TradeBusinessEntrustView owner) {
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
