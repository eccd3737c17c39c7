/*
 * Runnable that writes the enable_amount field of the parsed reply into the owning querier's
 * amountView.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

class EnableAmountUpdateTask implements Runnable {
  final EnableAmountHandler handler;
  final TradeQuery query;

  EnableAmountUpdateTask(EnableAmountHandler handler, TradeQuery query) {
    this.handler = handler;
    this.query = query;
  }

  @Override
  public void run() {
    // Stays "0" when getInfoByParam throws, so a failed read still shows a number rather than
    // leaving old text.
    String text = "0";
    try {
      text = query.getInfoByParam("enable_amount");
    } catch (Exception e) {
    }
    if (handler.owner.amountView != null) {
      handler.owner.amountView.setText(text);
    }
  }
}
