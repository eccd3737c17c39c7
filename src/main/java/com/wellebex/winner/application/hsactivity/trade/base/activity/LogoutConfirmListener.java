/*
 * Positive-button handler for the logout dialog: it shows a toast, then calls logout on the
 * activity held by the owning LogoutClickListener.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

import com.wellebex.winner.util.StringUtils;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final LogoutClickListener owner;

	LogoutConfirmListener(LogoutClickListener logoutClickListener) {
		owner = logoutClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		StringUtils.showToast("注销成功");
		owner.activity.logout();
	}
}
