/*
 * Shows a prepared builder when run; showRiskLevelErrorDialog posts it with runOnUiThread so the
 * dialog appears on the UI thread.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;

class ShowDialogTask implements Runnable {
	final RiskCheckManager manager;

	final AlertDialog.Builder builder;

	ShowDialogTask(RiskCheckManager manager, AlertDialog.Builder builder) {
		this.manager = manager;
		this.builder = builder;
	}

	public void run() {
		this.builder.show();
	}
}
