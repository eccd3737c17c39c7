/*
 * Runnable that writes the packet's enable amount into the shuhui view's enableShuhuiPortion,
 * reaching the view through the handler that posted it.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustStockPacket;

class ShuhuiEnableAmountTask implements Runnable {
  final ShuhuiEntrustHandler handler;
  final EntrustStockPacket packet;

  ShuhuiEnableAmountTask(ShuhuiEntrustHandler handler, EntrustStockPacket packet) {
    this.handler = handler;
    this.packet = packet;
  }

  @Override
  public void run() {
    handler.view.enableShuhuiPortion.setText(packet.getEnableAmount());
  }
}
