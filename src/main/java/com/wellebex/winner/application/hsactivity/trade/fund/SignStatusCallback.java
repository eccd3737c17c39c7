/*
 * On a 28594 reply, reads sign_status and stores it in the current session's params under
 * "etcconvention_rights". Other function ids and the end of the request are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.NetworkEventHandler;

class SignStatusCallback extends NetworkEventHandler
{
  final AbstractFundActivity activity;

  SignStatusCallback(AbstractFundActivity paramAbstractFundActivity)
  {
    this.activity = paramAbstractFundActivity;
  }

  @Override
  public void onRequestEnd()
  {
  }

  @Override
  public void onSuccess(Message message)
  {
    INetworkEvent localINetworkEvent = (INetworkEvent)message.obj;
    if (localINetworkEvent.getFunctionId() == 28594)
    {
      String str = new TradePacket(localINetworkEvent.getMessageBody()).getInfoByParam("sign_status");
      // Each 28594 reply overwrites the value stored by the previous one.
      WinnerApplication.getInstance().getStorage().getCurrentSession().getParams().put("etcconvention_rights", str);
    }
  }
}
