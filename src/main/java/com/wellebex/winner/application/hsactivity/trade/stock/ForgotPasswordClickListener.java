/*
 * Dialog button handler for PasswordActivity. It logs out of the current trade session and then
 * navigates to the screen keyed "1-4".
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.Navigator;

/**
 * @注释 ：忘记密码的点击监听
 */
class ForgotPasswordClickListener implements
		DialogInterface.OnClickListener {
	final PasswordActivity activity;

	ForgotPasswordClickListener(PasswordActivity owner) {
		activity = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Logout runs first, so the session is already closed when navigation starts.
		WinnerApplication.getInstance().getTradeManager().logout();
		Navigator.navigateTo(activity,
				"1-4");
	}
}
