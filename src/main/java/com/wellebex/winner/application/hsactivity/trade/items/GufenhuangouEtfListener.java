/*
 * Stores a found ETF query on the view; reset leaves every view field unchanged.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.common.busi.trade.etf.EtfCodeInfoQuery;

class GufenhuangouEtfListener implements StockQueryCallback {
  final TradeETFgufenhuangouView view;

  GufenhuangouEtfListener(TradeETFgufenhuangouView view) {
    this.view = view;
  }

  @Override
  public void onReset() {}

  @Override
  public void onStockFound(EtfCodeInfoQuery etfQuery) {
    // Overwrites any earlier query with the new one.
    view.etfCodeInfoQuery = etfQuery;
  }
}
