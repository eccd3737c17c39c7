/*
 * Runnable that ContractActivity.onRtdPacket posts with runOnUiThread. When the packet binds to
 * the activity's stock, it copies the newest price into the stock and clears its change-percent
 * text. No view is refreshed here.
 */
package com.wellebex.winner.application.hsactivity.quote.contract;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

class ContractPriceUpdater implements Runnable {
  final ContractActivity activity;
  final QuoteRtdAutoPacket packet;

  ContractPriceUpdater(ContractActivity activity,QuoteRtdAutoPacket packet) {
    this.activity = activity;
    this.packet = packet;
  }

  @Override
  public void run() {
    if (packet.setAnsCodeInfo(activity.stock.getCodeInfo())) {
      activity.stock.setLastPrice(packet.getNewPrice());
      activity.stock.setChangePercentText(null);
    }
  }
}
