/*
 * Second step of signing in FundEtcContractSignActivity, after SelectItemClickListener stores the
 * tapped row in pendingRow and opens the contract dialog. It reads that row's fund code and fund
 * company and sends a sign request whose reply goes to dataListener. Any button other than
 * positive does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

/**
 * On confirmation, signs the row chosen by the last tap; the request used depends on the fund type.
 */
class ConfirmSignListener
  implements DialogInterface.OnClickListener
{
  final FundEtcContractSignActivity activity;

  ConfirmSignListener(FundEtcContractSignActivity paramFundEtcContractSignActivity)
  {
    this.activity = paramFundEtcContractSignActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    if (which == DialogInterface.BUTTON_POSITIVE)
    {
      // 重新选中点击的行：列表绘制行时会移动游标
      this.activity.tradeQuery.setIndex(this.activity.pendingRow);
      String fundCode = this.activity.tradeQuery.getInfoByParam("fund_code");
      String fundCompany = this.activity.tradeQuery.getInfoByParam("fund_company");
      // A row whose ofund_type is "m" is signed with requestFundRiskSign and flag "0";
      // ConfirmUnsignListener makes the same call with "1". Every other type goes through
      // sendFundSetRisk.
      if (this.activity.tradeQuery.getInfoByParam("ofund_type").equals("m"))
        TradeRequests.requestFundRiskSign(fundCode, fundCompany, "0", this.activity.dataListener);
      else
        TradeRequests.sendFundSetRisk(fundCode, fundCompany, this.activity.dataListener);
    }
  }
}
