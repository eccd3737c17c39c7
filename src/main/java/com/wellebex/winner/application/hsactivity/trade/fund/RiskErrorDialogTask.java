/*
 * Shows a non-cancellable warning with the server's error text on the thread that runs it (the UI
 * thread, via runOnUiThread); its button clears the risk cache and finishes the activity.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;

class RiskErrorDialogTask implements Runnable {
	RiskErrorDialogTask(RiskPacketHandler handler, INetworkEvent event) {
		this.handler = handler;
		this.event = event;
	}

	public void run() {
		new AlertDialog.Builder(this.handler.manager.activity)
				.setTitle(R.string.dialog_title_waring_defalut)
				.setMessage(this.event.getErrorInfo()).setCancelable(false)
				.setPositiveButton(17039370, new ErrorConfirmListener(this))
				.show();
	}

	final RiskPacketHandler handler;

	final INetworkEvent event;
}
