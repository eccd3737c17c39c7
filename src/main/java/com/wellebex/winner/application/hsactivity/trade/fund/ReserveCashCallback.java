/*
 * Handles the replies for FundEtcContractReserveCashActivity, dismissing progress first and
 * branching on the function id. A 28504 reply is a cash query, and its first row with money type
 * "0" fills the current-balance and modify-time fields. A 28503 reply answers the reserve-cash
 * setting. If it has answer data, it shows success, clears the input and calls queryCash; if not,
 * it reports failure. Replies with other function ids are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductWithdrawPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductWithdrawQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class ReserveCashCallback extends NetworkEventHandler
{
  final FundEtcContractReserveCashActivity activity;

  ReserveCashCallback(FundEtcContractReserveCashActivity paramFundEtcContractReserveCashActivity)
  {
    this.activity = paramFundEtcContractReserveCashActivity;
  }

  @Override
  public void onRequestEnd()
  {
    this.activity.dismissProgress();
  }

  @Override
  public void onSuccess(Message message)
  {
    INetworkEvent localINetworkEvent = (INetworkEvent)message.obj;
    int i = localINetworkEvent.getFunctionId();
    byte[] arrayOfByte = localINetworkEvent.getMessageBody();
    this.activity.dismissProgress();
    if (i == 28504)
    {
      CashProductWithdrawQuery localCashProductWithdrawQuery = new CashProductWithdrawQuery(arrayOfByte);
      // A reply without answer data, or with no row of money type "0", leaves both fields as they
      // were.
      if ((localCashProductWithdrawQuery != null) && (localCashProductWithdrawQuery.getAnsDataObj() != null))
      {
        for (int j = 0; j < localCashProductWithdrawQuery.getRowCount(); j++)
        {
          localCashProductWithdrawQuery.setIndex(j);
          // Only the first row with money type "0" is shown; later rows of that type are never
          // read.
          if (localCashProductWithdrawQuery.getMoneyType().equals(String.valueOf(0)))
          {
            this.activity.currentMoneyEdit.setText(localCashProductWithdrawQuery.getOfcashBalance());
            this.activity.timeEdit.setText(localCashProductWithdrawQuery.getModifyTime());
            return;
          }
        }
        return;
      }
    }
    else if (i == 28503)
    {
      CashProductWithdrawPacket localCashProductWithdrawPacket = new CashProductWithdrawPacket(arrayOfByte);
      // When there is no answer data, the setting counts as failed and clearInput is skipped, so
      // the typed value stays for another try.
      if ((localCashProductWithdrawPacket != null) && (localCashProductWithdrawPacket.getAnsDataObj() != null))
      {
        this.activity.showMessage("预留资金设置成功！");
        this.activity.clearInput();
        this.activity.queryCash();
        return;
      }
      this.activity.showMessage("预留资金设置失败！");
    }
  }
}
