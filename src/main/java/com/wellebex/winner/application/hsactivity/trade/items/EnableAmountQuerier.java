/*
 * Sends a stock order list request built from the view's stock code, account, credit flag and
 * exchange type. EnableAmountHandler receives the reply and reaches amountView later through its
 * owner reference.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.widget.TextView;

import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * 查询可用数量
 */
class EnableAmountQuerier {
  NetworkEventHandler handler = new EnableAmountHandler(this);

  /**
   * Must be set with setAmountView before the reply arrives; while null, the update task writes
   * nothing.
   */
  TextView amountView;

  final TradeETFAbstractView view;

  EnableAmountQuerier(TradeETFAbstractView view) {
    this.view = view;
  }

  public void query() {
    TradeRequests.requestStockOrderList(
        handler, view.getStockCode(), view.getAccount(),
        AccountHelper.isCreditType(), view.getExchangeType());
  }

  public void setAmountView(TextView amountView) {
    this.amountView = amountView;
  }
}
