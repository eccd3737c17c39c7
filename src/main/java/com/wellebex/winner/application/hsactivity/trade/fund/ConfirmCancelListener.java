/*
 * Second step of a cancel in FundWithdrawActivity. It relies on the pendingIndex stored by
 * CancelOrderClickListener, reads that row's fields and sends the cancel; dataListener handles the
 * reply. Only the entrust number is checked, while fund code, amount and fund company go out as
 * read.
 */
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
  public void onClick(DialogInterface dialog, int which)
  {
    // The negative button falls through and does nothing.
    if (which == DialogInterface.BUTTON_POSITIVE)
    {
      // 重新选中点击的行：列表绘制行时会移动游标
      this.activity.tradeQuery.setIndex(this.activity.pendingIndex);
      String fundCode = this.activity.tradeQuery.getInfoByParam("fund_code");
      String entrustNo = this.activity.tradeQuery.getInfoByParam("entrust_no");
      String amount = this.activity.tradeQuery.getInfoByParam("amount");
      String fundCompany = this.activity.tradeQuery.getInfoByParam("fund_company");
      // A null or whitespace-only entrust number shows a message and sends no request, so progress
      // is never shown in that case.
      if ((entrustNo != null) && (!entrustNo.trim().equals("")))
      {
        this.activity.showProgress();
        TradeRequests.sendFundCancelEntrust(fundCompany, entrustNo, fundCode, amount, this.activity.dataListener);
      }
      else
      {
        this.activity.showMessage("委托编号为空！");
      }
    }
  }
}
