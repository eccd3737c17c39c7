/*
 * Runnable that writes the given price into the normal entrust view, then moves focus to the
 * amount field.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

class EntrustFocusRunnable implements Runnable {

    final TradeNormalEntrustView owner;
    final String price;

    EntrustFocusRunnable(TradeNormalEntrustView owner, String s) {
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
