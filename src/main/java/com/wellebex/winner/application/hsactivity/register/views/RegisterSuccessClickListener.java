/*
 * Handles OK on the one-tap success dialog by saving the reply's phone and certificate as
 * settings, marking the app as registered, and then telling the view's state listener.
 */
package com.wellebex.winner.application.hsactivity.register.views;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;

// 注册成功并确定后的点击事件
class RegisterSuccessClickListener implements DialogInterface.OnClickListener {

	final QuickRegisterSuccessTask successTask;

	RegisterSuccessClickListener(QuickRegisterSuccessTask successTask) {
		this.successTask = successTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		WinnerApplication.getInstance().getSettingsManager().putSetting("user_telephone",
				successTask.packet.getMobileTel());
		WinnerApplication.getInstance().getSettingsManager().putSetting("user_cert",
				successTask.packet.getCertificate());
		WinnerApplication.getInstance().getSettingsManager().putSetting("is_registed", "true");
		// Called last, so the listener hears of registration only after all three settings are
		// written.
		successTask.view.notifyRegistered();
	}
}
