package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

/**
 * Sends the unsign request for the row chosen by the last tap without checking which button was
 * pressed.
 */
class ConfirmUnsignListener
  implements DialogInterface.OnClickListener
{
  final FundEtcContractUnSignActivity activity;

  ConfirmUnsignListener(FundEtcContractUnSignActivity paramFundEtcContractUnSignActivity)
  {
    this.activity = paramFundEtcContractUnSignActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // 重新选中点击的行：列表绘制行时会移动游标
    this.activity.tradeQuery.setIndex(this.activity.deleteRow);
    String fundCode = this.activity.tradeQuery.getInfoByParam("fund_code");
    String fundCompany = this.activity.tradeQuery.getInfoByParam("fund_company");
    // Flag "1" is the unsign call; ConfirmSignListener passes "0" to sign.
    TradeRequests.requestFundRiskSign(fundCode, fundCompany, "1", this.activity.dataListener);
  }
}
