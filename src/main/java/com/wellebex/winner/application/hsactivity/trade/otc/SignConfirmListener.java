/*
 * Sends the request that adds the configured agreement right to the customer when the sign
 * dialog's confirm button is pressed.
 */
package com.wellebex.winner.application.hsactivity.trade.otc;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.stock.CustomerAddAuthority;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;

class SignConfirmListener implements DialogInterface.OnClickListener{
	final EtcContractSigner owner;
	SignConfirmListener(EtcContractSigner owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Skipped once needSign is false, so a press after a successful signing sends nothing.
		if (which == DialogInterface.BUTTON_POSITIVE && EtcContractSigner.needSign) {
			CustomerAddAuthority request = new CustomerAddAuthority();
			// The tag sent is the same config value that checkContract searches for in
			// client_rights.
			request.setClientRights(WinnerApplication.getInstance().getParamConfig()
					.getConfig("etc_agreement_right_tag"));
			TradeRequests.sendPacketNoPage(request, owner.eventHandler);
		}
	}
}
