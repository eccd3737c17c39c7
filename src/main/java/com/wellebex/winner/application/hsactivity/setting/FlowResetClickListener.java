/*
 * Dialog button handler for the traffic reset. It zeroes the session flux and stores 0 as
 * flow_history and the current time as flow_reset_time, the keys FlowQueryClickListener reads. Any
 * button runs it, because which is ignored.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.content.DialogInterface;
import android.widget.Toast;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeNetwork;
import com.wellebex.winner.util.StringUtils;

class FlowResetClickListener
  implements DialogInterface.OnClickListener
{
  final ResetTrafficClickListener listener;

  FlowResetClickListener(ResetTrafficClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    TradeNetwork.resetFlux();
    WinnerApplication.getInstance().getSettingsManager().putSetting("flow_history", "0");
    WinnerApplication.getInstance().getSettingsManager().putSetting("flow_reset_time", StringUtils.getCurrentTime());
    Toast.makeText(this.listener.activity.getApplicationContext(), "流量重置成功", Toast.LENGTH_SHORT).show();
  }
}
