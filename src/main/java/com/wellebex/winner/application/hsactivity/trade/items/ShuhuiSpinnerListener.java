package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;
import android.widget.AdapterView;

/**
 * A new selection resets the view and resubmits the redemption query.
 */
class ShuhuiSpinnerListener implements AdapterView.OnItemSelectedListener {
  final TradeETFshuhuiView view;

  ShuhuiSpinnerListener(TradeETFshuhuiView view) {
    this.view = view;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // With no listener registered, only the reset is skipped; the query still runs.
    if (this.view.listener != null) {
      this.view.listener.onAmountSelected("");
    }
    this.view.submitRedemption();
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    // do nothing
  }
}
