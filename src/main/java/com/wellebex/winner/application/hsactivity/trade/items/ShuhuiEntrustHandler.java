/*
 * Receives network replies for the shuhui view. A reply carrying EntrustStockPacket's function id
 * is parsed into a packet. That packet is posted in a ShuhuiEnableAmountTask that shows its enable
 * amount.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustStockPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * 获取可用产品份额任务
 */
class ShuhuiEntrustHandler extends NetworkEventHandler {
  final TradeETFshuhuiView view;

  ShuhuiEntrustHandler(TradeETFshuhuiView view) {
    this.view = view;
  }

  @Override
  public void onRequestEnd() {
  }

  @Override
  public void onSuccess(Message msg) {
    INetworkEvent obj = (INetworkEvent) msg.obj;
    // Replies with any other function id are ignored, and onRequestEnd does nothing.
    if (obj.getFunctionId() == EntrustStockPacket.FUNCTION_ID) {
      // 获取的是可用产品份额
      EntrustStockPacket packet = new EntrustStockPacket(obj.getMessageBody());
      post(new ShuhuiEnableAmountTask(this, packet));
    }
  }
}
