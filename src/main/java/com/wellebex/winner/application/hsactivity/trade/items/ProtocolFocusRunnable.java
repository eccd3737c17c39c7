/*
 * Runnable that sets the protocol view's price to the given value, then gives focus to its amount
 * field.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

class ProtocolFocusRunnable implements Runnable {

    final TradeNormalEntrustProtocolView owner;
    final String price;

    ProtocolFocusRunnable(TradeNormalEntrustProtocolView owner, String s) {
        super();
        this.owner = owner;
        price = s;
    }

    @Override
    public void run() {
        owner.setPrice(price);
        owner.amountEdit.requestFocus();
    }
}
