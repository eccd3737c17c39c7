/*
 * Parses the fund info reply into the view's fundPacket and collects each row's money type into
 * titles in row order. If there is at least one row, it makes the total layout clickable and shows
 * the first money type. HKCurrencySwitchListener later cycles through the same titles array.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.hk.HKFundInfoQueryPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class HKFundInfoHandler extends NetworkEventHandler {
  final TradeHKZiChanView view;

  HKFundInfoHandler(TradeHKZiChanView view) {
    this.view = view;
  }

  @Override
  public void onRequestEnd() {
  }

  @Override
  public void onSuccess(Message msg) {
    INetworkEvent event = (INetworkEvent) msg.obj;

    int functionId = event.getFunctionId();
    byte[] data = event.getMessageBody();
    // A null body or any other function id is ignored, leaving the previous packet and titles in
    // place.
    if (data != null && HKFundInfoQueryPacket.FUNCTION_ID == functionId) {
      view.fundPacket = new HKFundInfoQueryPacket(data);

      int n = view.fundPacket.getRowCount();
      // Rebuilt on each reply so titles[i] is always the money type of packet row i.
      view.titles = new String[n];
      for (int i = 0; i < n; ++i) {
        view.fundPacket.setIndex(i);
        view.titles[i] = view.fundPacket.getMoneyType();
      }

      // With zero rows nothing is refreshed and clickability is not changed.
      if (n > 0) {
        view.totalLayout.setClickable(true);

        // Reset to the first money type so a new reply always starts display at row 0.
        view.state = 0;
        view.refreshCapital(view.titles[view.state]);
      }
    }
  }
}
