/*
 * Runnable that puts the reply's enable_balance value into the owning querier's balanceView.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

class EnableBalanceUpdateTask implements Runnable {
  final EnableBalanceHandler handler;
  final TradeQuery query;

  EnableBalanceUpdateTask(EnableBalanceHandler handler, TradeQuery query) {
    this.handler = handler;
    this.query = query;
  }

  @Override
  public void run() {
    // The value is written exactly as returned, with no default and no exception handling around
    // the read.
    if (handler.owner.balanceView != null) {
      handler.owner.balanceView.setText(query.getInfoByParam("enable_balance"));
    }
  }
}
