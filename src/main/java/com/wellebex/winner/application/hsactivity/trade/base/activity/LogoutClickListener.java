/*
 * Shows a confirmation dialog for logging out of the current account; only the positive button
 * acts, through LogoutConfirmListener, while cancel just closes it.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {
	final TradeFuctionGuideActivity activity;

	LogoutClickListener(TradeFuctionGuideActivity tradeFuctionGuideActivity) {
		activity = tradeFuctionGuideActivity;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true).setTitle("温馨提示").setMessage("是否注销当前账号");
		// This setCancelable(false) overrides the earlier true, so back presses cannot dismiss the
		// dialog.
		builder.setCancelable(false);
		builder.setPositiveButton(android.R.string.ok, new LogoutConfirmListener(this));
		builder.setNegativeButton(android.R.string.cancel, null);
		builder.create().show();
	}
}
