/*
 * Passes the risk warning's OK press to onRiskConfirmed, the same step checkRiskLevel reaches
 * directly when no warning is needed.
 */
package com.wellebex.winner.application.hsactivity.trade.otc;

import android.content.DialogInterface;

class RiskConfirmListener implements DialogInterface.OnClickListener{
	final EtcContractSigner owner;
	RiskConfirmListener(EtcContractSigner owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.stepCallback.onRiskConfirmed();
	}
}
