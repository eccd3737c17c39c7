/*
 * Confirm handler for cancelling the order shown on FundItemActivity. On the positive button it
 * reads the order fields from activity.query, checks them, shows progress and sends the cancel
 * request; the reply goes to the activity's cancelHandler. Any other button does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

class CancelEntrustListener
  implements DialogInterface.OnClickListener
{
  final FundItemActivity activity;

  CancelEntrustListener(FundItemActivity paramFundItemActivity)
  {
    this.activity = paramFundItemActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    switch (which)
    {
    case DialogInterface.BUTTON_POSITIVE:
    {
      String fundCode = this.activity.query.getInfoByParam("fund_code");
      String entrustNo = this.activity.query.getInfoByParam("entrust_no");
      String amount = this.activity.query.getInfoByParam("amount");
      String fundCompany = this.activity.query.getInfoByParam("fund_company");
      // The entrust number is checked before the fund code, and a null or whitespace-only value
      // shows a message and sends nothing. Amount and fund company are passed on without checks.
      if ((entrustNo != null) && (!entrustNo.trim().equals("")))
      {
        if ((fundCode != null) && (!fundCode.trim().equals("")))
        {
          this.activity.showProgress();
          TradeRequests.sendFundCancelEntrust(fundCompany, entrustNo, fundCode, amount, this.activity.cancelHandler);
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
