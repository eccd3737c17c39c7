/*
 * Handles every reply to EtcContractSigner's requests, choosing by function id and moving the
 * signer to its next step by writing its fields and calling its methods. Product query rows update
 * econtractFlag and contractContent and may send the contract query. A 28385 reply leads to
 * showing the contracts, to checkContract or to finishing the step. An authority reply reports the
 * signing result and checks again, and a 28384 reply closes the contract dialog and finishes.
 */
package com.wellebex.winner.application.hsactivity.trade.otc;

import android.content.DialogInterface;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.busi.trade.finance_bank.FinanceBankCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.CustomerAddAuthority;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class SignEventHandler extends NetworkEventHandler{
	final EtcContractSigner owner;
	SignEventHandler(EtcContractSigner owner){
		this.owner=owner;
	}

	@Override
	public void onRequestEnd() {
	}

	@Override
	public void onSuccess(Message msg) {
		INetworkEvent event = (INetworkEvent) msg.obj;
		if(event.getFunctionId() == FinanceBankCodeQuery.FUNCTION_ID ){
			//基金公司的返回值
			FinanceBankCodeQuery fundcompny = new FinanceBankCodeQuery(event.getMessageBody());
			// With no rows the flag and content stay as they were, and no next step starts.
			if(fundcompny.getRowCount()>0){
				owner.econtractFlag = fundcompny.getEcontractFlag();
				if(owner.econtractFlag.equals("1")
						|| owner.econtractFlag.equals("2"))
				{
					//需要电子合同
					TradeRequests.queryOtcEtcContract("", owner.productCode, owner.accountCode, owner.eventHandler);
				}
				owner.contractContent = fundcompny.getEcontractContent();
			}
		}
		else if (event.getFunctionId() == 28385){
			TradePacket packet = new TradePacket(event.getMessageBody());
			// Any row marks the contract as already signed.
			if (packet.getRowCount() > 0){
				owner.contractSigned  = true;
				
				if (owner.econtractFlag.equals("2")){
					owner.showContractIntro();
				}
				else{
					owner.stepCallback.onContractChecked();
				}
			}
			//	没有签署协议
			else {
				// When a contract is needed but not signed, the flow goes through checkContract,
				// which may first ask for the agreement signature.
				if (owner.econtractFlag.equals("1")
						|| owner.econtractFlag.equals("2")){
					owner.checkContract();
				}
				else{
					if( owner.stepCallback!=null)
						owner.stepCallback.onContractChecked();
				}
			}
		}
		else if (event.getFunctionId() == CustomerAddAuthority.FUNCTION_ID){
			CustomerAddAuthority packet = new CustomerAddAuthority(event.getMessageBody());
			// An errorNum other than "0" is a failure; the message is shown and the flow stops
			// here.
			if (!"0".equals(packet.getErrorNum())){
				StringUtils.showMessage(owner.activity, "签署失败,错误信息：" + packet.getErrorInfo());
			}
			else{
				StringUtils.showMessage(owner.activity, "签署成功");
				//	签署成功之后 禁用签署按钮
				owner.signDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
				//	设置标记位 以免再次签署
				EtcContractSigner.needSign = false;
				
				// Goes on through checkContract, which reads client_rights from the current
				// session again.
				owner.checkContract();
			}
		}
		else if (event.getFunctionId() == 28384){
			// contractDialog must have been built by showContractIntro before this reply arrives.
			owner.contractDialog.dismiss();
			owner.activity.persistString("签署成功！");
			owner.stepCallback.onContractChecked();
		}
	}
}
