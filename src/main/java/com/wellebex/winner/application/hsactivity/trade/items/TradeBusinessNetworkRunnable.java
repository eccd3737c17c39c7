package com.wellebex.winner.application.hsactivity.trade.items;

class TradeBusinessNetworkRunnable implements Runnable {
    final TradeBusinessNetworkHandler owner;

    TradeBusinessNetworkRunnable(final TradeBusinessNetworkHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.dispatchEvent(owner.event);
    }
}
