/*
 * Dialog button listener that holds an option index and type from construction; a click on any
 * button, whichever it is, passes both to the activity's onOptionConfirmed.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.content.DialogInterface;

class OptionDialogConfirmListener implements DialogInterface.OnClickListener {
	final AbstractTradeOptionActivity activity;
	final int optionIndex;
	final int optionType;
	
	OptionDialogConfirmListener(AbstractTradeOptionActivity activity, int optionIndex, int optionType){
		this.activity = activity;
		this.optionIndex = optionIndex;
		this.optionType = optionType;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.onOptionConfirmed(optionIndex, optionType);
	}
}
