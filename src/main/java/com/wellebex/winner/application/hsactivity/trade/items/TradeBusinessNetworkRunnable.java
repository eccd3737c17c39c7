/*
 * Carries one network event and, when run, hands it to the entrust view that owns the posting
 * handler, reached through owner.owner.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class TradeBusinessNetworkRunnable implements Runnable {
    final TradeBusinessNetworkHandler owner;
    final INetworkEvent event;

    TradeBusinessNetworkRunnable(final TradeBusinessNetworkHandler owner, final INetworkEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        this.owner.owner.dispatchEvent(event);
    }
}
