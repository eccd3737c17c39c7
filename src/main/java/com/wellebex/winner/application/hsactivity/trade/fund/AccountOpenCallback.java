/*
 * Handles the network replies for the fund account-open screen and branches on the reply's
 * function id. A 7414 reply lists existing accounts; if any row's fund_company equals the
 * activity's static fundCompanyCode, a dialog says the account is already open. A 415 reply is
 * kept in activity.userInfo and fills the mobile, ID type and ID number inputs. A 7421 reply
 * reports the open request and shows the server's error text unless its error number is "0".
 * Replies with any other function id only dismiss the progress.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundPeripheryOpenAccount;
import com.wellebex.armo.sdk.common.busi.trade.otc.UserInfoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class AccountOpenCallback extends NetworkEventHandler
{
  final FundEtcContractAccountOpenActivity activity;

  AccountOpenCallback(FundEtcContractAccountOpenActivity paramFundEtcContractAccountOpenActivity)
  {
    this.activity = paramFundEtcContractAccountOpenActivity;
  }

  @Override
  public void onRequestEnd()
  {
    this.activity.dismissProgress();
  }

  @Override
  public void onSuccess(Message message)
  {
    // k is declared here because it is the index for the ID-type search in the 415 branch.
    int k = 0;
    this.activity.dismissProgress();
    INetworkEvent localINetworkEvent = (INetworkEvent)message.obj;
    byte[] arrayOfByte = localINetworkEvent.getMessageBody();
    int i = localINetworkEvent.getFunctionId();
    if (i == 7414)
    {
      TradeQuery localTradeQuery = new TradeQuery(arrayOfByte);
      // Scans all rows; the first row whose company matches fundCompanyCode stops the scan.
      for (int j = 0; j < localTradeQuery.getRowCount(); j++)
      {
        localTradeQuery.setIndex(j);
        String str = localTradeQuery.getInfoByParam("fund_company");
        if (FundEtcContractAccountOpenActivity.fundCompanyCode.equals(str))
        {
          // Confirming this dialog disables the activity's okButton through DisableButtonListener.
          new AlertDialog.Builder(this.activity).setTitle("账户已开").setMessage("沪市TA账号已开").setPositiveButton("确定", new DisableButtonListener(this)).create().show();
          return;
        }
      }
      // When no row matches, okButton is left untouched.
      return;
    }
    if (415 == i)
    {
      this.activity.userInfo = new UserInfoQuery(arrayOfByte);
      this.activity.mobileInput.setText(this.activity.userInfo.getMobiletelephone());
      String str = this.activity.userInfo.getIdKind();
      // The loop does not stop at a match, so if several entries of cardTypeCodes equal the ID
      // kind, the spinner ends on the last one. If none match, the spinner keeps its current
      // selection.
      for (; k < FundEtcContractAccountOpenActivity.cardTypeCodes.length; k++)
      {
        if (FundEtcContractAccountOpenActivity.cardTypeCodes[k].equals(str))
          this.activity.cardTypeSpinner.setSelection(k);
      }
      this.activity.cardNoInput.setText(this.activity.userInfo.getIdNo());
    }
    else if (7421 == i)
    {
      FundPeripheryOpenAccount localFundPeripheryOpenAccount = new FundPeripheryOpenAccount(arrayOfByte);
      // Any error number other than "0" counts as failure, including null, because the literal is
      // the receiver of equals.
      if (!"0".equals(localFundPeripheryOpenAccount.getErrorNum()))
      {
        StringUtils.showAlert(this.activity, "开户失败,错误信息：" + localFundPeripheryOpenAccount.getErrorInfo());
      }
      else
      {
        // Confirming the success dialog reloads the accounts through RetryListener.
        new AlertDialog.Builder(this.activity).setTitle("开户请求").setMessage("开户请求发送成功").setPositiveButton("确定", new RetryListener(this)).create().show();
      }
    }
  }
}
