/*
 * Does nothing when SSCCActivity's negative dialog button is pressed, so the dialog simply closes.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.content.DialogInterface;

class SSCCNegativeClickListener implements DialogInterface.OnClickListener {

	final SSCCActivity activity;

	SSCCNegativeClickListener(SSCCActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
