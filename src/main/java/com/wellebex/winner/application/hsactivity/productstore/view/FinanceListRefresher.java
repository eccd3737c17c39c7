package com.wellebex.winner.application.hsactivity.productstore.view;

/**
 * Runnable that reattaches the finance list view's current adapter, with no paging or sizing work.
 */
class FinanceListRefresher
implements Runnable {
    final FinanceListView view;

    FinanceListRefresher(FinanceListView v) {
        this.view = v;
    }

    @Override
    public void run() {
        this.view.setAdapter(this.view.adapter);
    }
}
