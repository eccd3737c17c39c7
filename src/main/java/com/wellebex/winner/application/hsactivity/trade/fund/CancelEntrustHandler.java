/*
 * Handles the reply to a fund cancel-entrust request for FundItemActivity and shows the outcome on
 * its UI thread. Progress is dismissed first, and a message whose obj is not an INetworkEvent gets
 * no further handling. A failed event goes to NetworkErrorRunnable. A successful
 * FundCancelEntrustPacket reply with answer data and at least one row shows a success message, and
 * one without goes to CancelResultRunnable.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundCancelEntrustPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.net.TradeNetwork;

class CancelEntrustHandler extends Handler
{
  final FundItemActivity activity;

  CancelEntrustHandler(FundItemActivity paramFundItemActivity)
  {
    this.activity = paramFundItemActivity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    this.activity.dismissProgress();
    if ((msg.obj instanceof INetworkEvent))
    {
      this.activity.dismissProgress();
      INetworkEvent localINetworkEvent = (INetworkEvent)msg.obj;
      byte[] arrayOfByte = localINetworkEvent.getMessageBody();
      if (TradeNetwork.isEventSuccess(localINetworkEvent))
      {
        // Successful events with any other function id fall to default and show nothing.
        switch (localINetworkEvent.getFunctionId())
        {
        case FundCancelEntrustPacket.FUNCTION_ID:
        {
          FundCancelEntrustPacket localFundCancelEntrustPacket = new FundCancelEntrustPacket(arrayOfByte);
          if ((localFundCancelEntrustPacket.getAnsDataObj() != null) && (localFundCancelEntrustPacket.getRowCount() != 0))
          {
            String str;
            // Non-empty server error info is appended to the success text, e.g. "基金撤单成功！" followed
            // by that info string.
            if ((localFundCancelEntrustPacket.getErrorInfo() != null) && (!localFundCancelEntrustPacket.getErrorInfo().equals("")))
              str = "基金撤单成功！" + localFundCancelEntrustPacket.getErrorInfo();
            else
              str = "基金撤单成功！";
            // Results are posted with runOnUiThread, so dialogs are built on the UI thread
            // whatever looper this handler runs on.
            this.activity.runOnUiThread(new ShowResultRunnable(this, str));
            break;
          }
          this.activity.runOnUiThread(new CancelResultRunnable(this, localFundCancelEntrustPacket));
          break;
        }
        default:
          break;
        }
      }
      else
      {
        this.activity.runOnUiThread(new NetworkErrorRunnable(this, localINetworkEvent));
      }
    }
  }
}
