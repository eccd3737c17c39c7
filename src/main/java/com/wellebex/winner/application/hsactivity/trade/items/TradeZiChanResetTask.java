/*
 * Runnable that restores a TradeZiChanView's total label text and sets its figure fields to
 * placeholders.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

class TradeZiChanResetTask implements Runnable {
    final TradeZiChanView view;

    TradeZiChanResetTask(TradeZiChanView view) {
        this.view = view;
    }

    // Puts the asset summary back into its empty state.
    @Override
    public void run() {
        view.totalLabel.setText("总资产:");
        // The total amount is blanked, while the balance, market value and available fields show
        // dashes.
        view.totalMoney.setText("");
        view.balanceView.setText("---");
        view.marketValueView.setText("---");
        view.availableView.setText("---");
    }
}
