package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

/**
 * Confirms cancelling the order shown on the item screen.
 */
class CancelEntrustListener
  implements DialogInterface.OnClickListener
{
  final FundItemActivity activity;

  CancelEntrustListener(FundItemActivity paramFundItemActivity)
  {
    this.activity = paramFundItemActivity;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    switch (paramInt)
    {
    case DialogInterface.BUTTON_POSITIVE:
    {
      String str1 = this.activity.query.getInfoByParam("fund_code");
      String str2 = this.activity.query.getInfoByParam("entrust_no");
      String str3 = this.activity.query.getInfoByParam("amount");
      String str4 = this.activity.query.getInfoByParam("fund_company");
      // The entrust number is checked before the fund code, so when both are blank only the number
      // message appears.
      if ((str2 != null) && (!str2.trim().equals("")))
      {
        if ((str1 != null) && (!str1.trim().equals("")))
        {
          this.activity.showProgress();
          // handler15 receives the reply, dismisses the progress indicator and shows the
          // result.
          TradeRequests.sendFundCancelEntrust(str4, str2, str1, str3, this.activity.handler15);
          break;
        }
        this.activity.showMessage("基金代码为空！");
        break;
      }
      this.activity.showMessage("委托编号为空！");
      break;
    }
    default:
      break;
    }
  }
}
