/*
 * Rewrites only the daily-limit and limit-down texts from the view's stored upLimit, downLimit and
 * priceUnit, formatted for the stock's code.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.winner.model.QuoteItem;

class ColligateHKTotalsUpdater implements Runnable {
  final QuoteItem stock;
  final ColligateHKStockInfoView view;

  ColligateHKTotalsUpdater(ColligateHKStockInfoView view, QuoteItem stock) {
    this.view = view;
    this.stock = stock;
  }

  /**
   * Unlike the other updaters, run ends without calling invalidate and without setting colours, so
   * existing colours stay.
   */
  public void run() {
    view.dailyLimit.setText(QuoteSimpleInitPacket.getDecimalFormat(stock.getCodeInfo())
        .format(view.upLimit / view.priceUnit));
    view.limitDown.setText(QuoteSimpleInitPacket.getDecimalFormat(stock.getCodeInfo())
        .format(view.downLimit / view.priceUnit));
  }
}
