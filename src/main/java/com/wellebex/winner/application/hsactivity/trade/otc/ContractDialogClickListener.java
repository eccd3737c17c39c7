/*
 * Handles the contract dialog's confirm press by finishing the step directly or by sending the
 * contract-sign request, whose reply goes to the signer's eventHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.otc;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

class ContractDialogClickListener implements DialogInterface.OnClickListener{
	final EtcContractSigner owner;
	ContractDialogClickListener(EtcContractSigner owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Presses on any other button do nothing.
		if (which != DialogInterface.BUTTON_POSITIVE){
			return;
		}
		//	电子合同已签署时直接进入下一步，否则提交签署
		if (owner.econtractFlag.equals("2") && owner.contractSigned){
			// Flag "2" with a signature already recorded by SignEventHandler skips the request.
			owner.stepCallback.onContractChecked();
		}
		else{
			TradeRequests.sendOtcEtcContractSign(owner.productCode, owner.accountCode, "a", owner.eventHandler);
		}
	}
}
