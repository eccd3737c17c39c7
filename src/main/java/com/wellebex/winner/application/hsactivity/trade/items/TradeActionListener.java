/*
 * Callback pair for an action being taken and for a reset.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

public interface TradeActionListener {
    void onAction();

    void onReset();
}
