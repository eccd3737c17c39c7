/*
 * Click handler that steps the view's state index through titles and refreshes the capital display
 * for the money type at that index.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.view.View;

/**
 * 多币种切换
 */
class HKCurrencySwitchListener implements View.OnClickListener {
  final TradeHKZiChanView view;

  HKCurrencySwitchListener(TradeHKZiChanView view) {
    this.view = view;
  }

  @Override
  public void onClick(View arg0) {
    // Does nothing until a fund packet has arrived.
    if (view.fundPacket != null) {
      view.state++;
      // Wraps past the end; with three titles, state goes 1, 2, then back to 0.
      if (view.titles.length <= view.state) {
        view.state = 0;
      }

      // 刷新币种
      view.refreshCapital(view.titles[view.state]);
    }
  }
}
