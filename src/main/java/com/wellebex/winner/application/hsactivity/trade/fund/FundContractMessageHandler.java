/*
 * Receives the network replies of the contract flow and moves the flow to its next step by
 * function id. An account query result leads to account opening, the rights check or the callback.
 * A 7439 reply sets contractStatus and needsSign, then chooses between the intro dialog, a risk
 * check and finishing. Signature replies record the new right and rerun the contract query. Risk
 * replies are posted to the UI thread, and 729004 replies fill contractInfo and open the intro
 * dialog. Replies with any other id are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.message.MsgSubPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundAccountInfoQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundTradeRiskPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.CustomerAddAuthority;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class FundContractMessageHandler extends NetworkEventHandler {
    final FundContractSignController controller;

    FundContractMessageHandler(final FundContractSignController controller) {
        this.controller = controller;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onSuccess(final Message message) {
        final INetworkEvent networkEvent = (INetworkEvent) message.obj;
        if (networkEvent.getFunctionId() == FundAccountInfoQuery.FUNCTION_ID) {
            // An empty account result leads to the account-opening dialog. Otherwise ETC funds go
            // on to the rights check, and other funds finish with the callback at once.
            if (new FundAccountInfoQuery(networkEvent.getMessageBody()).getRowCount() <= 0) {
                this.controller.showOpenAccountDialog();
            } else if (this.controller.isEtcContract) {
                this.controller.checkContractRights();
            } else {
                this.controller.callback.execute();
            }
        } else if (networkEvent.getFunctionId() == 7418) {
            StringUtils.showToast("开户申请已提交！");
            if (this.controller.isEtcContract) {
                this.controller.checkContractRights();
            } else {
                this.controller.callback.execute();
            }
        } else if (networkEvent.getFunctionId() == 7439) {
            final TradePacket tradePacket = new TradePacket(networkEvent.getMessageBody());
            // needsSign ends up true only for status "0" or "3", the two statuses
            // ContractAgreeClickListener acts on, and a reply with no rows is treated as status
            // "0". Example: status "1" leaves needsSign false.
            if (tradePacket.getRowCount() > 0) {
                this.controller.needsSign = false;
                this.controller.contractStatus = tradePacket.getInfoByParam("status");
                if (this.controller.contractStatus.equals("0") || this.controller.contractStatus.equals("3")) {
                    this.controller.needsSign = true;
                }
            } else {
                this.controller.contractStatus = "0";
                this.controller.needsSign = true;
            }
            // signType "0" skips the risk check and goes straight to proceedAfterSign. Other sign
            // types run the risk check first when signing is needed, and otherwise go straight to
            // the callback.
            if (this.controller.signType.equals("0")) {
                this.controller.proceedAfterSign();
            } else if (this.controller.needsSign) {
                String s;
                // The business flag depends only on the class of the host activity.
                if (this.controller.activity instanceof FundRengouActivity) {
                    s = "20";
                } else {
                    s = "22";
                }
                this.controller.sendFundRiskCheck(this.controller.fundCode, this.controller.fundCompany, s);
            } else if (this.controller.callback != null) {
                this.controller.callback.execute();
            }
        } else if (networkEvent.getFunctionId() == CustomerAddAuthority.FUNCTION_ID) {
            final CustomerAddAuthority customerAddAuthority = new CustomerAddAuthority(networkEvent.getMessageBody());
            // Any error number other than "0" stops the flow here and shows the server's error
            // text.
            if (!"0".equals(customerAddAuthority.getErrorNum())) {
                StringUtils.showMessage(this.controller.activity, "电子签名约定书签署失败,错误信息：" + customerAddAuthority.getErrorInfo());
            } else {
                StringUtils.showToast("电子签名约定书签署成功！");
                this.controller.signDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                // The configured right tag is appended to the cached client_rights, so the next
                // checkContractRights finds it in the local params. Example: rights "ab" with tag
                // "x" become "abx".
                final String s2 = WinnerApplication.getInstance().getStorage().getCurrentAccount().getParams().get("client_rights") + WinnerApplication.getInstance().getConfigManager().getConfig("etc_agreement_right_tag");
                WinnerApplication.getInstance().getStorage().getCurrentAccount().getParams().put("client_rights", s2);
                this.controller.requestContractSign();
            }
        } else if (networkEvent.getFunctionId() == 7437) {
            // Both contract replies close the intro dialog that showIntroDialog opened, then
            // finish with the callback if one is set.
            this.controller.introDialog.dismiss();
            StringUtils.showToast("电子合同签署成功！");
            if (this.controller.callback != null) {
                this.controller.callback.execute();
            }
        } else if (networkEvent.getFunctionId() == 7438) {
            this.controller.introDialog.dismiss();
            StringUtils.showToast("电子合同补签成功！");
            if (this.controller.callback != null) {
                this.controller.callback.execute();
            }
        } else if (FundTradeRiskPacket.FUNCTION_ID == networkEvent.getFunctionId()) {
            final FundTradeRiskPacket fundTradeRiskPacket = new FundTradeRiskPacket(networkEvent.getMessageBody());
            // postRiskResult reruns this packet on the UI thread via RiskResultRunnable.
            this.controller.postRiskResult(fundTradeRiskPacket);
        } else if (networkEvent.getFunctionId() == 729004) {
            final MsgSubPacket msgSubPacket = new MsgSubPacket(networkEvent.getMessageBody());
            // contractInfo is rebuilt from scratch in the "title|url;" form that
            // buildContractLayout parses. Example: rows A/u1 and B/u2 give "A|u1;B|u2;", and the
            // trailing ';' adds no entry because split drops trailing empty strings.
            this.controller.contractInfo = "";
            for (int i = 0; i < msgSubPacket.getRowCount(); ++i) {
                msgSubPacket.setIndex(i);
                this.controller.contractInfo += msgSubPacket.getInfoByParam("contract_name");
                this.controller.contractInfo += "|";
                this.controller.contractInfo += msgSubPacket.getInfoByParam("contract_url");
                this.controller.contractInfo += ";";
            }
            // The dialog is built on the UI thread, and is skipped entirely once the activity is
            // finishing.
            if (!this.controller.activity.isFinishing()) {
                this.controller.activity.runOnUiThread(new ContractIntroRunnable(this));
            }
        } else if (networkEvent.getFunctionId() == 28498) {
            StringUtils.showToast("电子签名约定书签署成功！");
            // With signType "1", checkContractRights looks for "0" in etcconvention_rights, so
            // storing "0" makes the signature count as present on the next check.
            WinnerApplication.getInstance().getStorage().getCurrentAccount().getParams().put("etcconvention_rights", "0");
            this.controller.requestContractSign();
        }
    }
}
