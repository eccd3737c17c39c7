package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

/**
 * Sends the fund cancel request for the row chosen by the last cancel click.
 */
class ConfirmCancelListener
  implements DialogInterface.OnClickListener
{
  final FundWithdrawActivity activity;

  ConfirmCancelListener(FundWithdrawActivity paramFundWithdrawActivity)
  {
    this.activity = paramFundWithdrawActivity;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The negative button falls through and does nothing.
    if (paramInt == DialogInterface.BUTTON_POSITIVE)
    {
      // 重新选中点击的行：列表绘制行时会移动游标
      this.activity.tradeQuery.setIndex(this.activity.pendingIndex);
      String str1 = this.activity.tradeQuery.getInfoByParam("fund_code");
      String str2 = this.activity.tradeQuery.getInfoByParam("entrust_no");
      String str3 = this.activity.tradeQuery.getInfoByParam("amount");
      String str4 = this.activity.tradeQuery.getInfoByParam("fund_company");
      // With no entrust number the request is not sent and the user sees a message instead.
      if ((str2 != null) && (!str2.trim().equals("")))
      {
        // The progress indicator is shown before sending; dataListener is expected to dismiss it.
        this.activity.showProgress();
        TradeRequests.sendFundCancelEntrust(str4, str2, str1, str3, this.activity.dataListener);
      }
      else
      {
        this.activity.showMessage("委托编号为空！");
      }
    }
  }
}
