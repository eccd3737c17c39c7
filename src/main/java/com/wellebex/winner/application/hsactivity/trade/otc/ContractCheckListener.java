/*
 * Keeps the contract dialog's confirm button enabled only while every contract checkbox built for
 * it is ticked.
 */
package com.wellebex.winner.application.hsactivity.trade.otc;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;

class ContractCheckListener implements CompoundButton.OnCheckedChangeListener{
	final EtcContractSigner owner;
	ContractCheckListener(EtcContractSigner owner){
		this.owner = owner;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		//	协议全部勾选之前不允许继续
		if (owner.checkBoxes == null || owner.checkBoxes.size() == 0)
			return;
		
		// Starts true and turns false at the first unticked box, so a single unticked item keeps
		// the button disabled.
		boolean checked = true;
		for (CheckBox cb : owner.checkBoxes)
		{
			if (!cb.isChecked()){
				checked = false;
				break;
			}
		}
		
		owner.contractDialog.getActionButton(DialogInterface.BUTTON_POSITIVE).setEnabled(checked);
	}
}
