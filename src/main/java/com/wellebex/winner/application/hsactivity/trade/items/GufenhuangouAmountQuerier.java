/*
 * Reuses the inherited handler and amountView. It builds the stock order list request from the
 * gufenhuangou view's swap stock code, selected account and exchange type, falling back to a
 * default exchange type.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;

class GufenhuangouAmountQuerier extends EnableAmountQuerier {
  final TradeETFgufenhuangouView gufenhuangouView;

  GufenhuangouAmountQuerier(TradeETFgufenhuangouView view) {
    super(view);
    this.gufenhuangouView = view;
  }

  /**
   * Replaces the base request, but the reply still arrives at EnableAmountHandler and lands in
   * amountView.
   */
  @Override
  public void query() {
    // 查询可用股份
    TradeRequests.requestStockOrderList(
        handler, gufenhuangouView.getSwapStockCode(), gufenhuangouView.getSelectedAccount(),
        AccountHelper.isCreditType(), gufenhuangouView.getExchangeTypeOrDefault());
  }
}
