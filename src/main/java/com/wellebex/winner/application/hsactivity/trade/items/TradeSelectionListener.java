/*
 * Callback interface through which a selection reports the chosen TradeAction.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;

public interface TradeSelectionListener {
  void onAction(TradeAction action);
}
