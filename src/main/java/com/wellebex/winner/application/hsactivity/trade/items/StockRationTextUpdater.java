/*
 * Runnable that sets the ration entrust view's quota text to the result string it was built with.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

class StockRationTextUpdater implements Runnable {

    final TradeNewStockRationEntrustView owner;
    final String result;

    StockRationTextUpdater(TradeNewStockRationEntrustView owner, String result) {
        super();
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.quotaView.setText(result);
    }
}
