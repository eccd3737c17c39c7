/*
 * Starts the money market query with an EnableBalanceHandler as the reply target. The handler
 * finds balanceView through its owner reference when the answer comes.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.widget.TextView;

import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * 可用资金查询
 */
class EnableBalanceQuerier {
  NetworkEventHandler handler = new EnableBalanceHandler(this);

  /**
   * Null until setBalanceView is called; the update task then skips the write.
   */
  TextView balanceView;

  final TradeETFAbstractView view;

  EnableBalanceQuerier(TradeETFAbstractView view) {
    this.view = view;
  }

  public void query() {
    TradeRequests.queryMoneyMarket(0, handler);
  }

  public void setBalanceView(TextView balanceView) {
    this.balanceView = balanceView;
  }
}
