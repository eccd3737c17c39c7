/*
 * Callback that supplies a list of TradeItemInfo parameters and a list of integer radio-query
 * values, on top of the EntrustBusinessCallback methods.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import com.wellebex.winner.application.hsactivity.trade.base.items.TradeItemInfo;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.EntrustBusinessCallback;

import java.util.ArrayList;

public abstract interface AgencyQueryParams extends EntrustBusinessCallback
{
  public abstract ArrayList<TradeItemInfo> getListParams();

  public abstract ArrayList<Integer> getRadioQuery();
}
