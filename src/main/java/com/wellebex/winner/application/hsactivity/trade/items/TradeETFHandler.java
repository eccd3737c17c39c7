/*
 * Any message delivered to this handler makes handleMessage throw a RuntimeException; the stored
 * owner is never read.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.os.Handler;
import android.os.Message;

final class TradeETFHandler extends Handler {
    final TradeETFAbstractView owner;

    TradeETFHandler(final TradeETFAbstractView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(final Message msg) {
        throw new RuntimeException();
    }
}
