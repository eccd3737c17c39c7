/*
 * Runnable that returns the asset panel to its empty state. It restores the CNY label, blanks the
 * total and writes 0.00 into the five balance fields.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

class HKBalanceResetTask implements Runnable {
  final TradeHKZiChanView view;

  HKBalanceResetTask(TradeHKZiChanView view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.totalLabel.setText("总资产(CNY):");
    // The total is blanked rather than zeroed; unitView visibility is left unchanged.
    view.totalAmount.setText("");

    view.balanceAmount.setText("0.00");
    view.availableAmount.setText("0.00");
    view.hkAvailableAmount.setText("0.00");
    view.hkFrozenAmount.setText("0.00");
    view.canGetAmount.setText("0.00");
  }
}
