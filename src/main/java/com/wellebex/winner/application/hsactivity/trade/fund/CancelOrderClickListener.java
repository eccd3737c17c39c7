/*
 * Handles a tap on a row's cancel control in FundWithdrawActivity. It takes the row index from the
 * view's tag, stores it in pendingIndex for the confirm step, moves tradeQuery to that row and
 * shows a confirm dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.view.View;

class CancelOrderClickListener
  implements View.OnClickListener
{
  final FundWithdrawActivity activity;

  CancelOrderClickListener(FundWithdrawActivity paramFundWithdrawActivity)
  {
    this.activity = paramFundWithdrawActivity;
  }

  @Override
  public void onClick(View v)
  {
    // The tag must be an Integer row index; any other tag type throws ClassCastException.
    this.activity.pendingIndex = ((Integer)v.getTag()).intValue();
    this.activity.tradeQuery.setIndex(this.activity.pendingIndex);
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
    localBuilder.setTitle("提示");
    String str = this.activity.tradeQuery.getInfoByParam("entrust_no");
    Object localObject;
    // A blank entrust number only drops the number from the prompt; it does not block the cancel.
    if ((str != null) && (str.trim().length() > 0))
      localObject = "是否撤单? 委托号：" + str;
    else
      localObject = "是否撤单?";
    localBuilder.setMessage((CharSequence)localObject);
    localBuilder.setPositiveButton("确定", this.activity.getOkListener());
    localBuilder.setNegativeButton("取消", this.activity.getOkListener());
    localBuilder.show();
  }
}
