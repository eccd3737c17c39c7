/*
 * Runnable that reattaches the bank finance list view's current adapter, with no paging or sizing
 * work.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

class BankFinanListRefresher
implements Runnable {
    final BankFinanListView view;

    BankFinanListRefresher(BankFinanListView v) {
        this.view = v;
    }

    @Override
    public void run() {
        this.view.setAdapter(this.view.adapter);
    }
}
