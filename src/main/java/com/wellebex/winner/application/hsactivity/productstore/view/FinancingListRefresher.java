package com.wellebex.winner.application.hsactivity.productstore.view;

/**
 * Runnable that reattaches the financing list view's current adapter, with no paging work.
 */
class FinancingListRefresher
implements Runnable {
    final FinancingListView view;

    FinancingListRefresher(FinancingListView v) {
        this.view = v;
    }

    @Override
    public void run() {
        this.view.setAdapter(this.view.adapter);
    }
}
