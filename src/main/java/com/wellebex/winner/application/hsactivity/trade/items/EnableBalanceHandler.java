/*
 * Handles replies to EnableBalanceQuerier's request. A reply with function id 405 becomes a
 * TradeQuery on row 0. That query goes to an EnableBalanceUpdateTask, which fills the querier's
 * balanceView.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class EnableBalanceHandler extends NetworkEventHandler {
  final EnableBalanceQuerier owner;

  EnableBalanceHandler(EnableBalanceQuerier querier) {
    this.owner = querier;
  }

  @Override
  public void onRequestEnd() {
  }

  @Override
  public void onSuccess(Message msg) {
    INetworkEvent event = (INetworkEvent) msg.obj;
    // Any other function id is ignored and nothing is posted.
    if (event.getFunctionId() == 405) {
      TradeQuery query = new TradeQuery(event.getMessageBody());
      // Row 0 is selected here because the task reads enable_balance without moving the cursor.
      query.setIndex(0);
      post(new EnableBalanceUpdateTask(this, query));
    }
  }
}
