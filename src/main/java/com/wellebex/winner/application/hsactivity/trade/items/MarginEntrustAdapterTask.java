/*
 * Runnable that binds the contract adapter to its spinner and reselects the entry equal to
 * tradeTypeTag when there is one. It then installs a MarginEntrustItemListener that reads rows
 * from this task's packet.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 * 合约下拉列表填充
 */
class MarginEntrustAdapterTask implements Runnable {
  final TradeMarginEntrustView view;
  final TablePacket packet;

  MarginEntrustAdapterTask(TradeMarginEntrustView view, TablePacket packet) {
    this.view = view;
    this.packet = packet;
  }

  @Override
  public void run() {
    view.contractNoSpinner.setAdapter(view.contractNoAdapter);

    // A negative position means the tag is not in the adapter, and the current selection is kept.
    if (view.tradeTypeTag != null) {
      int nondex = view.contractNoAdapter.getPosition(view.tradeTypeTag);
      if (nondex >= 0) {
        view.contractNoSpinner.setSelection(nondex);
      }
    }

    view.contractNoSpinner.setOnItemSelectedListener(new MarginEntrustItemListener(this));
  }
}
