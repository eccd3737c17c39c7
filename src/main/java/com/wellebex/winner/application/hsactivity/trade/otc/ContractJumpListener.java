/*
 * On the risk-assessment prompt's confirm press, marks the activity's intent with etc_contract = 1
 * and starts navigation for a result.
 */
package com.wellebex.winner.application.hsactivity.trade.otc;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.navigation.Navigator;

class ContractJumpListener implements DialogInterface.OnClickListener{
	final EtcContractSigner owner;
	ContractJumpListener(EtcContractSigner owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// getIntent returns the activity's own Intent, so the extra stays on it after this call.
		Intent intent = owner.activity.getIntent();
		//	进入风险测评
		intent.putExtra("etc_contract", 1);
		Navigator.navigateForResult(owner.activity, "1-21-4-27-1", intent);
	}
}
