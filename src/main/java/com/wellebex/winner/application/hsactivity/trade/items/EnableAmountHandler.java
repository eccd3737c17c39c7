/*
 * Handles replies to the request started by EnableAmountQuerier. A reply with function id 403 is
 * parsed into a TradeQuery positioned on row 0. It then posts an EnableAmountUpdateTask, which
 * writes the value into the querier's amountView.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class EnableAmountHandler extends NetworkEventHandler {
  final EnableAmountQuerier owner;

  EnableAmountHandler(EnableAmountQuerier querier) {
    this.owner = querier;
  }

  @Override
  public void onRequestEnd() {
  }

  @Override
  public void onSuccess(Message msg) {
    INetworkEvent event = (INetworkEvent) msg.obj;
    // Replies with any other function id are dropped, so amountView keeps its previous text.
    if (event.getFunctionId() == 403) {
      TradeQuery query = new TradeQuery(event.getMessageBody());
      query.setIndex(0);
      post(new EnableAmountUpdateTask(this, query));
    }
  }
}
