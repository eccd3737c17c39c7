/*
 * Shows this session's traffic, the running total and the last reset time in a MyDialog when the
 * flow query entry is clicked.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.preference.Preference;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeNetwork;

class FlowQueryClickListener
  implements Preference.OnPreferenceClickListener
{
  final UserSetActivity activity;

  FlowQueryClickListener(UserSetActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onPreferenceClick(Preference preference)
  {
    String thisTimeFlow = TradeNetwork.getFlux() / 1024 + "KB";
    // The total adds the stored flow_history to the current session flux before dividing by 1024,
    // so 3072 stored plus 1024 current shows 4KB.
    String totalFlow = (WinnerApplication.getInstance().getSettingsManager().getLong("flow_history") + TradeNetwork.getFlux()) / 1024 + "KB";
    String resetTime = WinnerApplication.getInstance().getSettingsManager().getString("flow_reset_time").trim();
    MyDialog myDialog = new MyDialog(this.activity);
    myDialog.setContentTitles("本次访问流量", "历史访问总流量", "上次重置时间").setContents(thisTimeFlow, totalFlow, resetTime).setTitle("流量查询").show(this.activity);
    return true;
  }
}
