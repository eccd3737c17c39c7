/*
 * Handles the reply to the agreement-sign request of FundEtcContractAgreementSignActivity, reading
 * only CustomerAddAuthority replies. An error number other than "0" shows the error text and
 * leaves the screen unchanged. An error number of "0" reports success, disables submit, shows the
 * signed status and clears notSigned, which stops AgreementCheckListener2 from enabling submit
 * again.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.stock.CustomerAddAuthority;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class SignAgreementCallback extends NetworkEventHandler
{
  final FundEtcContractAgreementSignActivity activity;

  SignAgreementCallback(FundEtcContractAgreementSignActivity paramFundEtcContractAgreementSignActivity)
  {
    this.activity = paramFundEtcContractAgreementSignActivity;
  }

  @Override
  public void onRequestEnd()
  {
    this.activity.dismissProgress();
  }

  @Override
  public void onSuccess(Message message)
  {
    this.activity.dismissProgress();
    INetworkEvent localINetworkEvent = (INetworkEvent)message.obj;
    byte[] arrayOfByte = localINetworkEvent.getMessageBody();
    if (localINetworkEvent.getFunctionId() == CustomerAddAuthority.FUNCTION_ID)
    {
      CustomerAddAuthority localCustomerAddAuthority = new CustomerAddAuthority(arrayOfByte);
      // A null error number also counts as failure, because the literal "0" is the receiver of
      // equals.
      if (!"0".equals(localCustomerAddAuthority.getErrorNum()))
      {
        StringUtils.showAlert(this.activity, "签署失败,错误信息：" + localCustomerAddAuthority.getErrorInfo());
        return;
      }
      StringUtils.showAlert(this.activity, "签署成功");
      this.activity.submitButton.setEnabled(false);
      this.activity.statusText.setText("已签署");
      // notSigned is static, so the cleared flag is seen by every instance of the activity for the
      // rest of the process.
      FundEtcContractAgreementSignActivity.notSigned = false;
    }
  }
}
