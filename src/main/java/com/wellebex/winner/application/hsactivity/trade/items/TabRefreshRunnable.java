/*
 * Runnable that tells the report view's adapter its data changed, so the list redraws.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

class TabRefreshRunnable implements Runnable {

    final TradeTReportView owner;

    TabRefreshRunnable(TradeTReportView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.adapter.notifyDataSetChanged();
    }
}
