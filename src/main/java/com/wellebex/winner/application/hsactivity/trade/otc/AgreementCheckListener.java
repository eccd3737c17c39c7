/*
 * Enables the sign dialog's confirm button only while the agreement box is ticked, and only until
 * a signing has succeeded.
 */
package com.wellebex.winner.application.hsactivity.trade.otc;

import android.content.DialogInterface;
import android.widget.CompoundButton;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener{
	final EtcContractSigner owner;
	AgreementCheckListener(EtcContractSigner owner){
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// needSign is static, so after one successful signing, ticking the box no longer enables
		// the button in any dialog.
		if (EtcContractSigner.needSign)
			owner.signDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(isChecked);
	}
}
